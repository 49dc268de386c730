/*
 * An order from the game, filled by Unity: the product, its price and count, the game's order ID
 * and the role that buys it.
 */
package org.botoco.sdk.model;

/**
 * Fields that Unity leaves unset keep Java's defaults: null for the strings and 0 for the ints.
 * SDKTest's order never sets roleName, serverName or guild, and it expects them to reach the
 * channel as null.
 */
public class PayParams {
	private String productId;
	private String productName;
	/**
	 * A whole number. SDKTest expects a price of 6 to reach the channel order as amount 6.0.
	 */
	private int price;
	/**
	 * SDKTest sends 1 and expects the logged channel order to show x1.
	 */
	private int buyNum;
	/**
	 * SDKTest expects this ID to fill both the channel order's cpOrderID and its extras, as o-1 in
	 * both.
	 */
	private String orderID;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private int roleLevel;
	/**
	 * Held as text, unlike roleLevel and balance, which are ints. SDKTest's vip 2 appears as vip 2
	 * in the channel log.
	 */
	private String vip;
	private int balance;
	private String guild;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public String getGuild() {
		return guild;
	}

	public void setGuild(String guild) {
		this.guild = guild;
	}
}
