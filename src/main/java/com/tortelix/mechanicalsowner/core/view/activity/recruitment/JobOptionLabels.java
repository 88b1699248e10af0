/*
 * Turns numeric option codes stored as strings into the display labels of recruitment and
 * job-seeker choices. Each code is a zero-based index into one of the fixed label arrays. Single
 * codes go through lookupLabel by way of one wrapper per array. Comma-separated benefit codes are
 * joined by toBenefitLabels.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.text.TextUtils;

public class JobOptionLabels {

    /**
     * 招聘：岗位福利
     */
    private static   String[] benefitLabels = {"包吃", "包住", "报销路费", "上保险", "加班费"};
    /**
     * 招聘：工作经验
     */
    private static   String[] experienceLabels = {"不限", "一年以上", "三年以上", "五年以上"};
    /**
     * 招聘：人才画像年龄
     */
    public static   String[] ageLabels = {"不限", "18-30", "30-45", "45-60"};

    /**
     * 个人经验：求职状态
     */
    private static final  String[] jobStatusLabels = {"找工作中", "考虑换份工作", "在职暂不考虑"};

    /**
     * 个人经验：求职区域
     */
    private static final  String[] regionLabels = {"只在本省", "可去外省"};


    /**
     * 个人经验：求职岗位工作年限
     */

    private static   String[] seniorityLabels = {"新手", "一年以上", "三年以上", "五年以上"};


    /**
     * 招聘：岗位班制
     */
    private static   String[] shiftLabels = {"白班", "夜班", "两班倒"};


    /**
     * Maps each comma-separated benefit index to its label and joins the labels again with commas.
     * Null or empty input gives an empty string. Any part that does not parse as an integer is
     * skipped after its stack trace is printed.
     */
    public static String toBenefitLabels(String benefitStr) {
        String labels = "";
        if (!TextUtils.isEmpty(benefitStr)) {
            String[] ids = benefitStr.split(",");
            if (ids != null) {
                for (int i = 0; i < ids.length; i++) {
                    try {
                        int index = Integer.valueOf(ids[i]);
                        labels += benefitLabels[index] + ",";
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!TextUtils.isEmpty(labels)) {
                // Example: "0,2" builds "包吃,报销路费," and this cut leaves "包吃,报销路费". If every part
                // was skipped, labels stays empty and is returned as it is.
                labels = labels.substring(0, labels.length() - 1); //去掉末尾逗号
            }
        }
        return labels;
    }

    public static String benefitLabel(String index) {
        return lookupLabel(index, benefitLabels);
    }

    public static String regionLabel(String index) {
        return lookupLabel(index, regionLabels);
    }

    public static String experienceLabel(String index) {
        return lookupLabel(index, experienceLabels);
    }

    public static String jobStatusLabel(String index) {
        return lookupLabel(index, jobStatusLabels);
    }

    public static String shiftLabel(String index) {
        return lookupLabel(index, shiftLabels);
    }

    public static String seniorityLabel(String index) {
        return lookupLabel(index, seniorityLabels);
    }

    public static String ageLabel(String index) {
        return lookupLabel(index, ageLabels);
    }


    /**
     * Returns an empty string for null or empty input, and the label at the parsed index
     * otherwise. When the input is not an integer it is returned unchanged. For example, "2" with
     * experienceLabels gives "三年以上", while "abc" gives "abc".
     */
    private static String lookupLabel(String indexInString, String[] labels) {
        if (TextUtils.isEmpty(indexInString)) {
            return "";
        }
        try {
            int index = Integer.valueOf(indexInString);
            indexInString = labels[index];
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return indexInString;
    }

}
