/*
 * Stand-in for QuickSDK's OrderInfo: an order that the game hands to the channel's billing.
 */
package com.quicksdk.entity;

/**
 * Payment reads only the order ID and extras, passing them back through PayNotifier; the other
 * fields appear only in toString.
 */
public class OrderInfo {
	private String cpOrderID;
	private String goodsID;
	private String goodsName;
	private int count;
	private double amount;
	private String extrasParams;

	public String getCpOrderID() {
		return cpOrderID;
	}

	public void setCpOrderID(String cpOrderID) {
		this.cpOrderID = cpOrderID;
	}

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getExtrasParams() {
		return extrasParams;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	@Override
	public String toString() {
		return "order cpOrderID=" + cpOrderID + " extras=" + extrasParams + " goods " + goodsID + " ("
				+ goodsName + ") x" + count + " amount " + amount;
	}
}
