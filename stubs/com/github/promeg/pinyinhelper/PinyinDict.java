// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.PinyinDict): a user dictionary of words with fixed pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    Set<String> words();

    String[] toPinyin(String word);
}
