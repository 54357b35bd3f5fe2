/*
 * Holds app settings read from JSON with Gson: each field's @SerializedName gives its JSON key,
 * and five nested classes describe the entries of the list, array and object fields. Field
 * initializers supply defaults, 50 for idiomDailyLimit and empty strings for the URL and id
 * fields. These stay in place when a key is absent, because the class has an implicit no-arg
 * constructor that Gson uses. Every class implements Serializable, so a whole config, nested
 * entries included, can go through Java serialization.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AppConfig implements Serializable {
    @SerializedName("h5Sequence")
    public ArrayList<Integer> h5Sequence;
    @SerializedName("indexH5Show")
    public int indexH5Show;
    @SerializedName("idiomDailyLimit")
    public int idiomDailyLimit = 50;      //答题次数
    @SerializedName("idiomExtraRewardParams")
    public ArrayList<IdiomExtraRewardParams> idiomExtraRewardParams;
    @SerializedName("withdrawParams")
    public ArrayList<Float> withdrawParams;
    @SerializedName("barrierRewardParams")
    public Integer[] barrierRewardParams;
    @SerializedName("signParams")
    public ArrayList<SignParams> signParams;
    @SerializedName("barrierFragment")
    public int barrierFragment;
    @SerializedName("receiveMobileFragment")
    public int receiveMobileFragment;
    @SerializedName("randomPointFrom")
    public int randomPointFrom;
    /**
     * Has no initializer, so it stays null when the JSON lacks the key.
     */
    @SerializedName("pointReduceParams")
    public PointReduceParams pointReduceParams;
    @SerializedName("randomPointTo")
    public int randomPointTo;
    @SerializedName("advertising")
    public int advertising;
    @SerializedName("stepNumberTimes")
    public double stepNumberTimes;
    @SerializedName("stepNumberLimit")
    public int stepNumberLimit;
    @SerializedName("randomPointLimit")
    public int randomPointLimit;
    @SerializedName("turntableDrawParams")
    public ArrayList<TurntableDrawParams> turntableDrawParams;
    @SerializedName("challengeRoundParams")
    public ArrayList<ChallengeRoundParams> challengeRoundParams;


    @SerializedName("privacyAgreeUrl")
    public String privacyAgreeUrl = "";      //隐私政策
    @SerializedName("serviceTermUrl")
    public String serviceTermUrl = "";      //服务协议
    @SerializedName("shareUrl")
    public String shareUrl = "";      //分享地址
    @SerializedName("appid")
    public String appid = "";
    @SerializedName("indexH5Link")
    public String indexH5Link = "";      //首页的h5
    @SerializedName("redPacketAmt")
    public String redPacketAmt = "";
    @SerializedName("readId")
    public String readId = "";


    /**
     * Each nested class must itself be Serializable, or serializing an AppConfig that holds
     * instances of it would throw NotSerializableException.
     */
    public static class IdiomExtraRewardParams implements Serializable {
        @SerializedName("successGuessNum")
        public int successGuessNum;
        @SerializedName("rewardPoint")
        public int rewardPoint;
    }

    public static class PointReduceParams implements Serializable {
        @SerializedName("pointArray")
        public Long[] pointArray;
        @SerializedName("timesArray")
        public Double[] timesArray;
    }

    public static class SignParams implements Serializable {
        @SerializedName("days")
        public int days;
        @SerializedName("point")
        public int point;
    }

    public static class ChallengeRoundParams implements Serializable {
        @SerializedName("stepNumber")
        public int stepNumber;
        @SerializedName("enterPoint")
        public int enterPoint;
        @SerializedName("completePoint")
        public int completePoint;
    }

    public static class TurntableDrawParams implements Serializable {
        @SerializedName("type")
        public int type;
        @SerializedName("number")
        public int number;
        @SerializedName("weight")
        public double weight;
        @SerializedName("twoWeight")
        public double twoWeight;
    }
}
