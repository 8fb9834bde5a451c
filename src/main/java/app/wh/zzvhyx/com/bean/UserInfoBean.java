/*
 * Holds the logged-in user's profile, balances, VIP level, member card state and delivery address
 * in one object. It is Serializable so it can travel as an intent extra. No serialVersionUID is
 * declared, so the default one is computed from the class shape and changes whenever fields
 * change.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile, balances, VIP level and member card. Passed to
 * AuthenticationActivity as the "bean" extra.
 * is_unsubscribe : "1" 注销中
 * tip_status : 1 有未读消息
 * member_status : 0 未开通，1 未过期，2 已过期
 */
public class UserInfoBean implements Serializable {

    private String account;
    private String nickname;
    private String head_img;
    private String phone;
    private String email;
    private String qq;
    private String real_name;
    private String idcard;
    /**
     * is_unsubscribe is a String, not an int, so it must be compared with equals("1"), never ==. A
     * null value means the flag is absent.
     */
    private String is_unsubscribe;
    /**
     * balance, bind_balance and point are all text. Arithmetic on them needs parsing, and a null
     * or empty value must be handled first.
     */
    private String balance;
    private String bind_balance;
    private String point;
    /**
     * vip_level and tip_status are ints that read 0 when missing.
     */
    private int vip_level;
    private int tip_status;
    private String mcard_name;
    /**
     * member_status selects the card state from the codes in the note above. end_time and
     * member_days stay strings with no parsing here.
     */
    private int member_status;
    private String end_time;
    private String member_days;
    /**
     * May be null when no address is set. The nested class must stay Serializable, or writing this
     * object with a non-null address fails.
     */
    private ReceiveAddressBean receive_address;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIs_unsubscribe() {
        return is_unsubscribe;
    }

    public String getBalance() {
        return balance;
    }

    public String getBind_balance() {
        return bind_balance;
    }

    public String getPoint() {
        return point;
    }

    public int getVip_level() {
        return vip_level;
    }

    public int getTip_status() {
        return tip_status;
    }

    public String getMcard_name() {
        return mcard_name;
    }

    public int getMember_status() {
        return member_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getMember_days() {
        return member_days;
    }

    public ReceiveAddressBean getReceive_address() {
        return receive_address;
    }

    /**
     * Passed to MyAddressActivity as the "address_bean" extra.
     */
    public static class ReceiveAddressBean implements Serializable {
        private String address_name;
        private String address_phone;
        private String consignee_address;
        private String address_detail;

        public String getAddress_name() {
            return address_name;
        }

        public String getAddress_phone() {
            return address_phone;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public String getAddress_detail() {
            return address_detail;
        }
    }
}
