// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.PinyinMapDict): a PinyinDict backed by a map.
package com.github.promeg.pinyinhelper;

import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        return mapping() != null ? mapping().keySet() : null;
    }

    @Override
    public String[] toPinyin(String word) {
        return mapping() != null ? mapping().get(word) : null;
    }
}
