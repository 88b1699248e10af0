// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): Chinese to upper-case pinyin without tones,
// handing each character on to pinyin4j (served as net.sourceforge.pinyin4j); words of the dictionaries given to
// init() (longest match first) take their fixed pinyin, e.g. 重庆 -> CHONG QING.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> dicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static void init(Config config) {
        dicts = config == null ? new ArrayList<PinyinDict>() : new ArrayList<>(config.dicts);
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * Only U+4E00 to U+9FA5 counts here, while TinyPinyin also treats 〇 (U+3007) as Chinese and
     * requires the character to have a pinyin entry.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /** 单个汉字的拼音（大写无声调），非汉字原样返回 */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        try {
            // The reading is pinyin4j's first listed one, while TinyPinyin uses its own built-in
            // table, so a character with several readings may come out differently.
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (pinyins != null && pinyins.length > 0) {
                return pinyins[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // 格式组合固定，不会出现
        }
        return String.valueOf(c);
    }

    /** 字符串的拼音，每个字的拼音之间用 separator 分隔；词典中的词优先（最长匹配） */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.length() == 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] wordPinyin = null;
            int wordLength = 0;
            for (PinyinDict dict : dicts) {
                if (dict == null || dict.words() == null) continue;
                for (String word : dict.words()) {
                    if (word != null && word.length() > wordLength && str.startsWith(word, i)) {
                        String[] pinyin = dict.toPinyin(word);
                        if (pinyin != null && pinyin.length == word.length()) {
                            wordPinyin = pinyin;
                            wordLength = word.length();
                        }
                    }
                }
            }
            if (wordPinyin != null) {
                for (String p : wordPinyin) {
                    if (sb.length() > 0) sb.append(separator);
                    sb.append(p);
                }
                i += wordLength;
            } else {
                if (sb.length() > 0) sb.append(separator);
                sb.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return sb.toString();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
