/*
 * Runs the QuickSdkApplication setup first, then initialises YvLoginInit with this application and
 * an app ID.
 */
package com.quick;

import com.quicksdk.QuickSdkApplication;
import com.yunva.im.sdk.lib.YvLoginInit;

public class SDKApplication extends QuickSdkApplication {

    @Override  
    public void onCreate() {  
        super.onCreate();  
       
        /** 云娃SDK Application 初始化 **/
		YvLoginInit.initApplicationOnCreate(this,"YOUR_YUNVA_APP_ID");
    }  
   
}
