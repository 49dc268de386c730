/*
 * Connects the Unity-facing SDKBase methods to the QuickSDK singletons. Lifecycle callbacks go to
 * Sdk, account calls go to User and purchases go to Payment, and results come back through
 * notifiers that are registered before init. onActivityCreate must run first, because it stores
 * the SDKUnityContext that every other method and notifier uses to call back into the game. A
 * QuickSDK login does not reach the game directly: its UID and token are sent through
 * executeProtocol, and loginListener turns the reply into the OnLoginSuc JSON. An account switch
 * is verified the same way after a bare OnSwitchLogin. Logout and payment success are reported as
 * bare callbacks with no payload.
 */
package com.quick;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.botoco.sdk.SDKBase;
import org.botoco.sdk.SDKProtocol;
import org.botoco.sdk.SDKUnityContext;
import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.SDKToken;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONException;
import org.json.JSONObject;

public class SDK extends SDKBase {
	// 上报角色信息类型
	public static final int DATATYPE_SELECT_SERVER = 1;// 进入选服
	public static final int DATATYPE_CREATE_ROLE = 2;// 创建角色
	public static final int DATATYPE_ENTER_GAME = 3;// 进入游戏
	public static final int DATATYPE_LEVEL_UP = 4;// 等级提升

	
	private static final String TAG = "Unity";
	/**
	 * Set only in onActivityCreate; anything that runs before that, including the notifiers and
	 * getSDKUnityContext, sees null here.
	 */
	private SDKUnityContext context;
	/**
	 * Set by initNotifier.onSuccess, so init() sends OnInitSuc only once QuickSDK has initialized.
	 */
	private boolean isInit = false;
	/** Whether the login being verified is an account switch, for loginListener's isSwitchAccount. */
	private boolean isSwitchAccount;
	String productCode="YOUR_PRODUCT_CODE";
	String productKey="YOUR_PRODUCT_KEY";
	@Override
	protected SDKUnityContext getSDKUnityContext() {
		return context;
	}

	@Override
	public void onActivityCreate(SDKUnityContext ctx) {
		this.context = ctx;
		QuickSDK.getInstance().setIsLandScape(false);
		// Notifiers are registered before Sdk.init so that init, login, pay and exit results all
		// have a receiver.
		initQkNotifiers();
		Sdk.getInstance().init(ctx, productCode, productKey);
		 Sdk.getInstance().onCreate(ctx);
		
	}

	@Override
	public void onActivityRestart(SDKUnityContext ctx) {
		Sdk.getInstance().onRestart(ctx);
	}

	@Override
	public void onActivityStart(SDKUnityContext ctx) {
		Sdk.getInstance().onStart(ctx);
	}

	@Override
	public void onActivityResume(SDKUnityContext ctx) {
		Sdk.getInstance().onResume(ctx);
	}

	@Override
	public void onActivityPause(SDKUnityContext ctx) {
		Sdk.getInstance().onPause(ctx);
	}

	@Override
	public void onActivityStop(SDKUnityContext ctx) {
		Sdk.getInstance().onStop(ctx);
	}

	@Override
	public void onActivityDestroy(SDKUnityContext ctx) {
		Sdk.getInstance().onDestroy(ctx);
	}

	@Override
	public void onActivityNewIntent(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(context, requestCode, resultCode, data);
	}

	@Override
	public void onActivityBackPressed() {

	}

	/**
	 * Reports init success on request once QuickSDK has initialized; initNotifier has then sent it
	 * once already.
	 */
	@Override
	public void init() {
		if (isInit){
	        context.sendCallback("OnInitSuc",null);}
	}

	@Override
	public void login() {
		/**
		 * 调用SDK登录接口，登录结果在初始化传入的LoginNotifier中返回 若没有传入LoginNotifier，登录结果将不会抛出
		 **/
		User.getInstance().login(context);
	}

	@Override
	public void loginCustom(String customData) {

	}

	/**
	 * Switching is done by logging out, so the game hears OnLogout from logoutNotifier rather than
	 * OnSwitchLogin.
	 */
	@Override
	public void switchLogin() {
		/**
		 * 通过注销当前账号实现切换账号，注销结果在初始化传入的LogoutNotifier中返回
		 **/
		User.getInstance().logout(context);
	}

	@Override
	public void showAccountCenter() {
	}

	@Override
	public void logout() {
		/**
		 * 如果想在游戏中实现登出功能，直接调用该方法，登出结果在初始化传入的LogoutNotifier中返回 如果游戏没有登出功能，该方法不需要实现
		 **/
		User.getInstance().logout(context);
	}

	/**
	 * 一些SDK需要在角色升级或者角色信息变化后把最新信息上传到SDK服务器，分渠道额外接口请在此方法中调用
	 */
	@Override
	public void submitExtraData(UserExtraData data) {

		int dataType = data.getDataType();

		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		// Server ID, balance and creation time are turned into strings with + ""; for example,
		// server 12 becomes "12".
		gameRoleInfo.setServerID(data.getServerID() + "");
		gameRoleInfo.setServerName(data.getServerName());
		gameRoleInfo.setGameRoleName(data.getRoleName());
		gameRoleInfo.setGameRoleID(data.getRoleID());
		gameRoleInfo.setGameBalance(data.getMoneyNum() + "");// 游戏中虚拟货币
		gameRoleInfo.setGameUserLevel(data.getRoleLevel());
		gameRoleInfo.setPartyName(data.getGuild());
		gameRoleInfo.setRoleCreateTime(data.getRoleCTime()+"");
		
		
		// Only create-role passes true as the third argument. Enter-game and level-up send the
		// same info with false, and select-server or unknown types build the object but send
		// nothing.
		switch (dataType) {
		// 如果用户创建新角色
		case DATATYPE_CREATE_ROLE:
			User.getInstance().setGameRoleInfo(context, gameRoleInfo, true);
			break;
		// 进入游戏
		case DATATYPE_ENTER_GAME:
			User.getInstance().setGameRoleInfo(context, gameRoleInfo, false);
			break;
		// 游戏升级
		case DATATYPE_LEVEL_UP:
			User.getInstance().setGameRoleInfo(context, gameRoleInfo, false);
			break;
		// 选服等其余类型不上报
		default:
			break;
		}
	}

	/**
	 * 在游戏中设置退出函数
	 * 退出结果在初始化传入的ExitNotifier中返回
	 */
	@Override
	public void exit() {
		// When QuickSDK shows its own exit screen, exit is called directly; otherwise a local
		// confirm dialog guards it, and Cancel only closes the dialog.
		if (QuickSDK.getInstance().isShowExitDialog()) {
			// 显示退出界面
			Sdk.getInstance().exit(context);

		} else {
			// SDK不显示退出界面,游戏中自行处理
			new AlertDialog.Builder(context).setTitle("退出").setMessage("是否退出游戏?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Sdk.getInstance().exit(context);

						}
					}).setNegativeButton("取消", null).show();
		}

	}

	@Override
	public void pay(PayParams data) {
		// Role info here comes from PayParams, not from the last submitExtraData call, so the
		// caller must fill the role fields on every order.
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(data.getServerId());
		gameRoleInfo.setServerName(data.getServerName());
		gameRoleInfo.setGameRoleName(data.getRoleName());
		gameRoleInfo.setGameRoleID(data.getRoleId());
		gameRoleInfo.setGameUserLevel(data.getRoleLevel() + "");
		gameRoleInfo.setVipLevel(data.getVip());
		gameRoleInfo.setGameBalance(data.getBalance() + "");// 游戏中虚拟货币
		gameRoleInfo.setPartyName(data.getGuild());

		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID(data.getOrderID());// CP订单号
		orderInfo.setGoodsName(data.getProductName());// 商品名称
		orderInfo.setCount(data.getBuyNum());// 购买数量
		orderInfo.setAmount(data.getPrice());// 支付金额
		orderInfo.setGoodsID(data.getProductId());// 游戏计费点
		// The game's order ID is sent twice, as CP order ID and as extras, so both of those
		// PayNotifier arguments carry it.
		orderInfo.setExtrasParams(data.getOrderID());// 扩展参数
		
		Payment.getInstance().pay(context, orderInfo, gameRoleInfo);
	}

	@Override
	public boolean isSupportExit() {
		return true;
	}

	@Override
	public boolean isSupportAccountCenter() {
		return true;
	}

	@Override
	public boolean isSupportLogout() {
		return true;
	}

	@Override
	public void onActivityWindowFocusChanged(boolean hasFocus) {

	}

	@Override
	public void onActivityRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}
	/** 初始化回调 **/
	private InitNotifier initNotifier = new InitNotifier() {
		@Override
		public void onSuccess() {
			Log.e(TAG, "初始化成功");
			isInit = true;
			context.sendCallback("OnInitSuc",null);
		}

		@Override
		public void onFailed(String message, String trace) {
			Log.e(TAG, "初始化失败" + message);
		}
	};

	/** 登录回调 **/
	private LoginNotifier loginNotifier = new LoginNotifier() {
		@Override
		public void onSuccess(UserInfo userInfo) {
			Log.e(TAG, "登陆成功\n\r" + "UserId: " + userInfo.getUID() 
					+ "\n\r" + userInfo.getUserName());
			/**
			 * 获取登录用户的UID和Token传送给游戏服务器进行验证
			 */
			try {
				// The UID and token are wrapped in a protocol request and sent through
				// executeProtocol, whose reply goes to loginListener. If put throws a
				// JSONException, the request is skipped and the game gets no login callback.
				SDKProtocol protocol = new SDKProtocol("440074");
				protocol.put("sdkuserid", userInfo.getUID());
				protocol.put("sdkusername", userInfo.getUserName());
				protocol.put("token", userInfo.getToken());
				protocol.put("product_code", productCode);
				protocol.put("uid",userInfo.getUID() );
				executeProtocol(protocol, loginListener);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onCancel() {
			Log.e(TAG, "取消登录");
		}

		@Override
		public void onFailed(String message, String trace) {
			Log.e(TAG, "登录失败:" + message);
		}
	};
	/**
	 * Turns the verification reply into the JSON that Unity receives as OnLoginSuc.
	 */
	private ProtocolExecutionListener loginListener = new ProtocolExecutionListener() {

		@Override
		public void onFinish(String data) {

			JSONObject retJson = new JSONObject();
			try {
				SDKToken sdkToken = parseSDKToken(data);
				retJson.put("isSuc", sdkToken.isSuc());
				retJson.put("isSwitchAccount", isSwitchAccount);
				if (sdkToken.isSuc()) {
					retJson.put("userID", sdkToken.getUserID());
					retJson.put("sdkUserID", sdkToken.getSdkUserID());
					retJson.put("username", sdkToken.getUsername());
					retJson.put("sdkUsername", sdkToken.getSdkUsername());
					retJson.put("token", sdkToken.getToken());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// OnLoginSuc is sent even when verification fails; in that case isSuc is false and the
			// user fields are absent. If parsing throws, the JSON may hold no fields at all.
			context.sendCallback("OnLoginSuc", retJson.toString());
			isSwitchAccount = false;
		}

	};

	/** 注销回调 **/
	private LogoutNotifier logoutNotifier = new LogoutNotifier() {
		@Override
		public void onSuccess() {
			Log.e(TAG, "注销成功");
			context.sendCallback("OnLogout",null);
		}

		@Override
		public void onFailed(String message, String trace) {
			Log.e(TAG, "注销失败" + message);
		}
	};

	/** 切换账号回调 **/
	private SwitchAccountNotifier switchAccountNotifier = new SwitchAccountNotifier() {
		@Override
		public void onSuccess(UserInfo userInfo) {
			// A null userInfo sends nothing to the game. On success, OnSwitchLogin carries no user
			// data; the new account is then verified like a fresh login and reaches the game as
			// OnLoginSuc with isSwitchAccount true.
			if (userInfo != null) {
				Log.e(TAG, "切换账号成功\n\r" + "UserID:  " + userInfo.getUID()
						+ "\n\r" + "UserName:  " + userInfo.getUserName());
				context.sendCallback("OnSwitchLogin",null);
				isSwitchAccount = true;
				loginNotifier.onSuccess(userInfo);
				
			}
		}

		@Override
		public void onCancel() {
			Log.e(TAG, "取消切换账号");
		}

		@Override
		public void onFailed(String message, String trace) {
			Log.e(TAG, "切换账号失败" + message);
		}
	};

	/** 支付回调 **/
	private PayNotifier payNotifier = new PayNotifier() {
		@Override
		public void onSuccess(String sdkOrderID, String cpOrderID,
				String extrasParams) {
			Log.e(TAG, "支付成功，" + "sdkOrderID:" + sdkOrderID + ",cpOrderID:"
					+ cpOrderID);
			// Only success reaches Unity, as a bare OnPaySuc; cancel and failure are only logged,
			// so the game sees no result for them.
			context.sendCallback("OnPaySuc",null);
		}

		@Override
		public void onCancel(String cpOrderID) {
			Log.e(TAG, "支付取消，" + "cpOrderID:" + cpOrderID);
		}

		@Override
		public void onFailed(String cpOrderID, String message, String trace) {
			Log.e(TAG, "支付失败:pay failed," + "cpOrderID:" + cpOrderID
					+ ",message:" + message);
		}
	};

	/** 退出回调 **/
	private ExitNotifier exitNotifier = new ExitNotifier() {
		@Override
		public void onSuccess() {
			// Finishing the Unity activity is the only exit action; a failed exit is only logged.
			context.finish();
		}

		@Override
		public void onFailed(String message, String trace) {
			Log.e(TAG, "退出失败" + message);
		}
	};

	/** 初始化所有回调监听 **/
	private void initQkNotifiers() {
		// Chained setters register all six notifiers on the QuickSDK singleton; this must run
		// before Sdk.init.
		QuickSDK.getInstance().setInitNotifier(initNotifier)
				.setLoginNotifier(loginNotifier)
				.setLogoutNotifier(logoutNotifier)
				.setSwitchAccountNotifier(switchAccountNotifier)
				.setPayNotifier(payNotifier).setExitNotifier(exitNotifier);
	}

}
