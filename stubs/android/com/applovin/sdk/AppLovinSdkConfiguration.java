// Stand-in for AppLovin's AppLovinSdkConfiguration (com.applovin.sdk.AppLovinSdkConfiguration).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
