/*
 * Collects static string helpers: size formatting, clipboard copy, random characters and numbers,
 * null-tolerant checks and number parsing, whitespace removal and masking. The only shared state
 * is the Random and character pool used by randomString. JsonUtil relies on replaceBlank to strip
 * keys and string values.
 */
package com.selvidex.ewan.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类
 */
public final class StringUtil {

    /**
     *
     *  大小格式化
     *  @param size Long
     *  @return String
     */
    public static String convertSpace(long size) {
        String strSize;
        // The cutoff is 1M (1048576). 512 gives "0.5K", 51200 gives "50.0K" and 1572864 gives
        // "1.5M".
        if (size < 1024 * 1024) {
            // Rounding to one decimal scales by ten: 1000 bytes gives 0.9765625, then 9.765625,
            // rounded to 10, then 1.0K.
            float tmp = (float) size / 1024;
            tmp = (float)Math.round(tmp * 10) / 10;
            strSize = String.valueOf(tmp) + "K";
        } else {
            float tmp = (float) size / 1024 / 1024;
            tmp = (float) Math.round(tmp * 10) / 10;
            strSize = String.valueOf(tmp) + "M";
        }
        return strSize;
    }
    public static void copyTextToClipboard(Context context,  String text) {
        copyTextToClipboard(context, null, text);
    }

    /**
     * Copies plain text as the primary clip, and null text is stored as an empty string.
     */
    @SuppressLint("NewApi")
    public static void copyTextToClipboard(Context context, String label, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
    }

    public static String getRandomChar() {
        // Rounding random()*1 gives 0 or 1, which chooses between a lowercase letter and a digit
        // from 0 to 9.
        int i = (int) Math.round(Math.random() * 1);
        switch(i)
        {
            case 0:
                //生成97-122的ASCII码,即a-z
                i = (int) Math.round(Math.random() * 25 + 97);
                return String.valueOf((char)i);
            case 1: return String.valueOf(Math.round(Math.random() * 9));
            default: return String.valueOf(Math.round(Math.random() * 9));
        }
    }

    public static String getRandomNum(int len) {
        if ( len < 1 || len > 19 ) throw new IllegalArgumentException("Length: 0 ~ 19");
        // Adds a random offset below 9 * 10^(len-1) to 10^(len-1), so len 3 gives a number from
        // 100 to 999.
        long num = (long)(Math.random() * 9 * Math.pow(10, len - 1)) + (long)Math.pow(10, len - 1);
        return String.valueOf((num < 0) ? Math.abs(num) : num);
    }

    /**
     * 判断一个字符串是否为null或空值
     * @param str  指定的字符串
     * @return true or false
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "".equals(str);
    }

    public static boolean isSpace(String s) {
        // Unlike isEmpty, strings made only of spaces, tabs or line breaks also count.
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 返回字符串长度
     *
     * @param s 字符串
     * @return null返回0，其他返回自身长度
     */
    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 为null转字符串
     * @return 若为null，转为长度为0字符串，否则不改变
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 将字符串转为int类型
     * @param data  参数
     * @return    返回值
     */
    public static int parseInt(String data) {
        // Null and non-numeric input both give 0, since Integer.parseInt throws
        // NumberFormatException for each, so "12a" gives 0.
        int temp = 0;

        try {
            temp = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;
    }

    /**
     * 将字符串转为long类型
     * @param data  参数
     * @return    返回值
     */
    public static long parseLong(String data) {
        // Same rule as parseInt: null or text such as "1.5" gives 0.
        long temp = 0;

        try {
            temp = Long.parseLong(data);
        } catch (NumberFormatException e) {
            return temp;
        }
        return temp;

    }

    private static Random randGen = new Random();
    /**
     * Digits appear twice in the 72-character pool, so each digit is twice as likely as any single
     * letter in randomString.
     */
    private static char[] numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz" + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();

    /***
     * 获得一个随机的字符串
     *
     * @param length
     *            随机字符串的长度
     * @return String 随机字符串
     */
    public static String randomString(int length) {
        // Lengths below 1 give null, not an empty string.
        if (length < 1) {
            return null;
        }
        char[] randBuffer = new char[length];
        for (int i = 0; i < randBuffer.length; i++) {
            randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
        }
        return new String(randBuffer);
    }

    /**
     * 功能：去除String中的空格
     * @param str 传入的字符串
     * @return 去除空格后的字符串
     */
    public static String replaceBlank( String str )
    {
        String dest = str;
        if( str != null )
        {
            // The \s* branch matches any whitespace run, so every space, tab or line break is
            // removed, inner ones included: "a b\tc" gives "abc", and null gives "".
            Pattern pattern = Pattern.compile( "\\s*|\t|\r|\n" );
            Matcher matcher = pattern.matcher(str);
            dest = matcher.replaceAll("");
        }
        else dest = "";

        return dest;
    }

    public static String replaceString(String result, int substart, int subcounts) {
        char[] ch = result.toCharArray();
        // substart is 1-based: ("13812345678", 4, 4) masks positions 4 to 7 and gives
        // "138****5678". A substart below 1 or a range past the end throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < subcounts; i++)
            ch[substart + i - 1] = '*';

        result = String.valueOf(ch);
        return result;
    }
}
