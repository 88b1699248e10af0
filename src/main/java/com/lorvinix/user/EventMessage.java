/*
 * Carries an integer event code plus optional attached data (a Bundle, an arbitrary payload object
 * and a string-keyed map) from whoever builds the message to whoever receives it. The code is
 * fixed at construction, and each attachment is set afterwards through its own setter, independent
 * of the others. A receiver reads getCode() to pick a case, then reads the attachment that case
 * uses. The CODE_ constants are the values passed to the constructor; they are plain ints, neither
 * contiguous nor kept in numeric order in the source.
 */
package com.lorvinix.user;

import android.os.Bundle;

import java.util.HashMap;

/**
 * 事件消息，携带事件代码及附加数据
 */
public class EventMessage {

    /**
     * Set only by the constructor and never changed, since no setter exists for it.
     */
    private int code;
    private Bundle bundle;
    /**
     * Written by both setData and setPayload, so whichever of the two runs last decides what
     * getPayload returns.
     */
    private Object payload;
    /**
     * Null until setMap is called, so getMap on a fresh message returns null.
     */
    private HashMap<String, Object> map;

    public static final int CODE_1023 = 1023;
    public static final int CODE_1024 = 1024;
    public static final int CODE_1025 = 1025;
    public static final int CODE_1026 = 1026;
    public static final int CODE_1027 = 1027;
    public static final int CODE_1028 = 1028;
    public static final int CODE_1029 = 1029;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1031 = 1031;
    public static final int CODE_1032 = 1032;
    public static final int CODE_1033 = 1033;
    public static final int CODE_1034 = 1034;

    public static final int CODE_1035 = 1035;
    public static final int CODE_1036 = 1036;
    public static final int CODE_1037 = 1037;
    public static final int CODE_1038 = 1038;
    public static final int CODE_1039 = 1039;
    public static final int CODE_1040 = 1040;
    public static final int CODE_1041 = 1041;
    public static final int CODE_1042 = 1042;

    public static final int CODE_1043 = 1043;
    public static final int CODE_1044 = 1044;
    public static final int CODE_1045 = 1045;
    public static final int CODE_1046 = 1046;
    public static final int CODE_1047 = 1047;
    public static final int CODE_1048 = 1048;
    public static final int CODE_99 = 99;
    public static final int CODE_1090 = 1090;
    public static final int CODE_1091 = 1091;


    public static final int CODE_1092 = 1092;
    public static final int CODE_1093 = 1093;
    public static final int CODE_1049 = 1049;
    public static final int CODE_1050 = 1050;
    public static final int CODE_1051 = 1051;
    public static final int CODE_1052 = 1052;
    public static final int CODE_1053 = 1053;
    public static final int CODE_1054 = 1054;
    public static final int CODE_1055 = 1055;
    public static final int CODE_1056 = 1056;
    public static final int CODE_1057 = 1057;
    public static final int CODE_1058 = 1058;
    public static final int CODE_1066 = 1066;
    public static final int CODE_1067 = 1067;


    public static final int CODE_1068 = 1068;
    public static final int CODE_1069 = 1069;
    public static final int CODE_1070 = 1070;
    public static final int CODE_1071 = 1071;
    public static final int CODE_1072 = 1072;

    public static final int CODE_1081 = 1081;
    public static final int CODE_1082 = 1082;
    public static final int CODE_1083 = 1083;
    public static final int CODE_1084 = 1084;
    public static final int CODE_1085 = 1085;
    public static final int CODE_1086 = 1086;
    public static final int CODE_1087 = 1087;
    public static final int CODE_1088 = 1088;
    public static final int CODE_1089 = 1089;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_125 = 125;
    public static final int CODE_136 = 136;
    public static final int CODE_203 = 203;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    /**
     * CODE_107_A and CODE_107_B both equal 107, so a receiver comparing getCode() against either
     * one also matches messages built with the other.
     */
    public static final int CODE_107_A = 107;
    public static final int CODE_107_B = 107;
    public static final int CODE_108 = 108;
    public static final int CODE_109 = 109;
    public static final int CODE_110 = 110;
    public static final int CODE_120 = 120;
    public static final int CODE_10001 = 10001;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10002 = 10002;


    public static final int CODE_1018 = 1018;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1020 = 1020;
    public static final int CODE_10201 = 10201;
    public static final int CODE_1021 = 1021;
    public static final int CODE_1022 = 1022;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Copies the entries into a new HashMap, so later puts or removes on the caller's map do not
     * show here; the values themselves are shared, not copied. A null argument makes putAll throw
     * NullPointerException.
     */
    public void setMap(HashMap<String, Object> map) {
        this.map = new HashMap<>();
        this.map.putAll(map);
    }

    /**
     * Returns the internal map itself, so changes made through the returned reference alter this
     * message.
     */
    public HashMap<String, Object> getMap() {
        return this.map;
    }


    /**
     * Same effect as setPayload: both write the payload field that getPayload reads.
     */
    public void setData(Object data) {
        this.payload = data;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return this.payload;
    }

    /**
     * Keeps the reference as given, so later changes the sender makes to that Bundle are visible
     * to receivers.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return this.bundle;
    }
}
