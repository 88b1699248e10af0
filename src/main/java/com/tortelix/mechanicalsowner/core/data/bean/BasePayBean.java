/*
 * Carries an int type compared against the Type constants 0 through 3. Because the constants start
 * at 0, an unset type equals TYPE_PAY.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class BasePayBean {


    public  int type;



    public static class Type{
        public static final int TYPE_PAY = 0;//去支付
        public static final int TYPE_EVALUATE = 1;//评价

        public static final int TYPE_DRIVER = 2;//已分配司机，去派工

        public static final int TYPE_TAKE_PHOTO = 3;//去拍照
    }

}
