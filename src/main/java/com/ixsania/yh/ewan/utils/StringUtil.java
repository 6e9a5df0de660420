package com.ixsania.yh.ewan.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p/>
 * 描述：字符串工具类
 * <li>1、Space：File大小转换为Space</li>
 * <li>2、Int-long解析</li>
 * <li>3、copyTextToClipboard：复制文本到粘贴板</li>
 * <li>4、randomString：生成单个或多个随机字符串</li>
 * <li>5、replaceBlank(String str)：去除字符串中所有空格、回车、换行符、制表符</li>
 * <li>6、replaceString(String str, int start, int count)：字符串替换</li>
 */
public final class StringUtil {


    private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" +
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

    private static Random randGen = new Random();

    /**
     * 字符串占用方法
     *
     * @param size 字符串占用字节数
     * @return 返回转化为K和M的字符串
     */
    public static String convertSpace(long size) {
        // Sizes below 1M (1048576) are shown in K, others in M, each with one decimal. Example:
        // 512 gives 0.5K, and 1536000 gives 1.5M.
        if (size < 1024 * 1024) {
            return String.valueOf(Math.round((size / 1024f) * 10) / 10f) + "K";
        } else {
            return String.valueOf(Math.round((size / 1024f / 1024f) * 10) / 10f) + "M";
        }
    }

    public static void copyTextToClipboard(Context context, String copyText) {
        copyTextToClipboard(context, null, copyText);
    }

    /**
     * 将字符串复制到剪切版。
     */
    @SuppressLint("NewApi")
    public static void copyTextToClipboard(
            Context context,
            String name,
            String copyText) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text becomes "", so newPlainText always receives text.
        ClipData clipData = ClipData.newPlainText(name, copyText == null ? "" : copyText);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * 随机生成一个字符或数字
     *
     * @return 返回随机字符或数字
     */
    public static String getRandomChar() {
        // Picks a letter or a digit with about equal odds. Letters come from codes 97–122
        // ('a'–'z'), digits from 0–9.
        switch ((int) Math.round(Math.random() * 1)) {
            case 0:
                // 随机生成一个字符
                return String.valueOf((char) Math.round(Math.random() * 25 + 97));
            default:
                // 随机生成一个数字
                return String.valueOf(Math.round(Math.random() * 9));
        }
    }

    /**
     * 返回一个定长的随机数字串
     *
     * @param len 生成的长度
     * @return 定长的数字串
     */
    public static String getRandomNum(int len) {
        // Length is limited to 1–19 digits. Example: len 4 gives 1000 + floor(random·9000), i.e.
        // 1000–9999, so there is never a leading zero.
        if (len < 1 || len > 19) {
            throw new IllegalArgumentException("Length: 0 ~ 19");
        }
        long r = (long) (Math.random() * 9 * Math.pow(10, len - 1)) + (long) Math.pow(10, len - 1);
        return String.valueOf(r < 0 ? Math.abs(r) : r);
    }

    public static boolean isEmpty(String s) {
        return s == null || (s.length() == 0) || "".equals(s);
    }

    /**
     * 判断字符是否为空格
     *
     * @param s 字符串
     * @return 若字符串为空格返回true，否则返回false
     */
    @SuppressWarnings("unused")
    public static boolean isSpace(String s) {
        return (s == null || s.trim().length() == 0);
    }

    public static int length(CharSequence c) {
        return c == null ? 0 : c.length();
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 解析int类型
     *
     * @param strInt 字符串
     * @return int数字
     */
    public static int parseInt(String strInt) {
        // Null or non-numeric input yields 0, which looks the same as a parsed "0". parseLong
        // below behaves the same way.
        int retVal = 0;
        try {
            retVal = Integer.parseInt(strInt);
        } catch (NumberFormatException numberformatexception) {

        }
        return retVal;
    }

    /**
     * 解析long类型
     *
     * @param strLong 字符串
     * @return long数字
     */
    public static long parseLong(String strLong) {
        long retVal = 0;
        try {
            retVal = Long.parseLong(strLong);
        } catch (NumberFormatException numberformatexception) {
            // ignore;
        }
        return retVal;
    }

    /**
     * 生成单个或多个随机字符串
     * 利用Random类的 randGen.nextInt(int)获取随机的int值，作为数组下标获取随机字符
     *
     * @param len 生成长度
     * @return 生成的单个或多个随机字符串
     */
    public static String randomString(int len) {
        // Returns null, not "", when len is below 1.
        if (len < 1) {
            return null;
        }
        char[] randBuffer = new char[len];
        for (int i = 0; i < randBuffer.length; i++) {
            randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
        }
        return new String(randBuffer);
    }

    /**
     * 去除字符串中所有空格、回车、换行符、制表符
     *
     * @param str 所要去除的字符串
     * @return 去除空格、回车、换行符、制表符后的字符串
     */
    public static String replaceBlank(String str) {
        // Null input returns "", not null.
        String dest = "";
        if (str != null) {
            // Removes all whitespace, not just at the ends: " a b\n" becomes "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 对字符串进行“*”替换,比如针对用户的手机号码进行替换
     *
     * @param str        待替换的字符串
     * @param startIndex 开始替换的位置，从1开始计数
     * @param countIndex 替换的字符串个数
     * @return 返回替换后的字符串
     */
    public static String replaceString(String str, int startIndex, int countIndex) {
        // startIndex counts from 1, and startIndex-1+countIndex must not exceed the length, or the
        // array write throws. Example: "13812345678", 4, 4 gives "138****5678".
        char[] cArray = str.toCharArray();
        for (int i = 0; i < countIndex; i++) {
            cArray[startIndex + i - 1] = '*';
        }
        return String.valueOf(cArray);
    }
}
