package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.J812d;

/**
 * Implements Serializable, so every nested type it holds must also be Serializable, or Java
 * serialization throws NotSerializableException.
 */
public class AppConfig implements Serializable {
    @J812d("h5Sequence")
    public ArrayList<Integer> h5Sequence;
    @J812d("indexH5Show")
    public int indexH5Show;
    @J812d("idiomDailyLimit")
    public int idiomDailyLimit = 50;      //答题次数
    @J812d("idiomExtraRewardParams")
    public ArrayList<IdiomExtraRewardParams> idiomExtraRewardParams;
    @J812d("withdrawParams")
    public ArrayList<Float> withdrawParams;
    /**
     * The element type is boxed, so entries can be null and unboxing one throws
     * NullPointerException.
     */
    @J812d("barrierRewardParams")
    public Integer[] barrierRewardParams;
    @J812d("signParams")
    public ArrayList<SignParams> signParams;
    @J812d("barrierFragment")
    public int barrierFragment;
    @J812d("receiveMobileFragment")
    public int receiveMobileFragment;
    @J812d("randomPointFrom")
    public int randomPointFrom;
    @J812d("pointReduceParams")
    public PointReduceParams pointReduceParams;
    @J812d("randomPointTo")
    public int randomPointTo;
    @J812d("advertising")
    public int advertising;
    @J812d("stepNumberTimes")
    public double stepNumberTimes;
    @J812d("stepNumberLimit")
    public int stepNumberLimit;
    @J812d("randomPointLimit")
    public int randomPointLimit;
    @J812d("turntableDrawParams")
    public ArrayList<TurntableDrawParams> turntableDrawParams;
    @J812d("challengeRoundParams")
    public ArrayList<ChallengeRoundParams> challengeRoundParams;


    @J812d("privacyAgreeUrl")
    public String privacyAgreeUrl = "";      //隐私政策
    @J812d("serviceTermUrl")
    public String serviceTermUrl = "";      //服务协议
    @J812d("shareUrl")
    public String shareUrl = "";      //分享地址
    @J812d("appid")
    public String appid = "";
    @J812d("indexH5Link")
    public String indexH5Link = "";      //首页的h5
    @J812d("redPacketAmt")
    public String redPacketAmt = "";
    @J812d("readId")
    public String readId = "";


    /**
     * Static nested, so instances hold no reference to an enclosing AppConfig and serialize on
     * their own.
     */
    public static class IdiomExtraRewardParams implements Serializable {
        @J812d("successGuessNum")
        public int successGuessNum;
        @J812d("rewardPoint")
        public int rewardPoint;
    }

    public static class PointReduceParams implements Serializable {
        @J812d("pointArray")
        public Long[] pointArray;
        @J812d("timesArray")
        public Double[] timesArray;
    }

    public static class SignParams implements Serializable {
        @J812d("days")
        public int days;
        @J812d("point")
        public int point;
    }

    public static class ChallengeRoundParams implements Serializable {
        @J812d("stepNumber")
        public int stepNumber;
        @J812d("enterPoint")
        public int enterPoint;
        @J812d("completePoint")
        public int completePoint;
    }

    public static class TurntableDrawParams implements Serializable {
        @J812d("type")
        public int type;
        @J812d("number")
        public int number;
        @J812d("weight")
        public double weight;
        @J812d("twoWeight")
        public double twoWeight;
    }
}
