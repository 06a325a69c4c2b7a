/*
 * Carries the goods part of an order (image list, name, piece count, volume, weight, package type
 * and goods type) and can be passed between Android components as a Parcelable. writeToParcel
 * writes the image list and then six strings. The Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsInfoBean implements Parcelable {

    /**
     * This is the only collection field. createStringArrayList rebuilds it as a new ArrayList, so
     * the received object holds its own list rather than the sender's.
     */
    private List<String> goodsImages;
    private String goodsName;
    private String goodsPieces;
    private String orderVolume;
    private String orderWeight;
    private String packageType;
    private String goodsType;

    public GoodsInfoBean() {
    }


    protected GoodsInfoBean(Parcel in) {
        // Reads the list written by writeStringList; a list written as null comes back null, not
        // empty.
        goodsImages = in.createStringArrayList();
        goodsName = in.readString();
        goodsPieces = in.readString();
        orderVolume = in.readString();
        orderWeight = in.readString();
        packageType = in.readString();
        // goodsType is last both here and in writeToParcel. Inserting a field in one method but
        // not the other misreads every value that follows it.
        goodsType=in.readString();
    }

    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new GoodsInfoBean(in);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for Android to fill.
            return new GoodsInfoBean[size];
        }
    };

    public List<String> getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(List<String> goodsImages) {
        this.goodsImages = goodsImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPieces() {
        return goodsPieces;
    }

    public void setGoodsPieces(String goodsPieces) {
        this.goodsPieces = goodsPieces;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(goodsImages);
        dest.writeString(goodsName);
        dest.writeString(goodsPieces);
        dest.writeString(orderVolume);
        dest.writeString(orderWeight);
        dest.writeString(packageType);
        dest.writeString(goodsType);
    }
}
