/*
 * Reads a text file line by line in the given charset into a StringBuilder. Lines are joined with
 * \n, and what was read is returned even when reading fails.
 */
package com.ixsania.yh.ewan.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * 读取文件内容
     * @param file 目标文件
     * @param charsetName 编码
     * @return 文件内容，读取失败时为已读到的部分
     */
    public static StringBuilder readFile(File file, String charsetName) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, and a separator is added only once content is
                // non-empty. So "a\nb\n" gives "a\nb", and "\nx" gives "x".
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append(line);
            }
        } catch (Exception e) {
            // A missing file, unknown charset or read error is printed here and not rethrown.
            e.printStackTrace();
        } finally {
            // reader is null only when opening failed, so close runs whenever a reader was built.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }
}
