package com.valvitix.easy_earn;

import a1.a_2;

import android.app.Application;
import android.content.Context;

import c2.c_2;

import c4.f;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.unity3d.ads.UnityAds;

import app.session.AudienceNetworkInitializer;
import app.session.FlagConstants;

import d6.b_2;

import java.lang.reflect.InvocationTargetException;

import t4.e_2;

import v5.g_2;
import v5.i_2;

public class BaseApplication extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();

        // Fresco initialization
        b_2.b();
        if (t4.b_2.a)
        {
            a_2.C(t4.b_2.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        }
        else
        {
            t4.b_2.a = true;
        }
        c_2.f_3 = true;

        boolean nativeLoaderInitialized;
        synchronized (j6.a_2.class)
        {
            nativeLoaderInitialized = j6.a_2.a != null;
        }
        if (!nativeLoaderInitialized)
        {
            b_2.b();
            try
            {
                NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
            }
            catch (IllegalAccessException e)
            {
                j6.a_2.a(new f(0));
            }
            catch (InvocationTargetException e)
            {
                j6.a_2.a(new f(0));
            }
            catch (NoSuchMethodException e)
            {
                j6.a_2.a(new f(0));
            }
            finally
            {
                b_2.b();
            }
        }

        Context applicationContext = getApplicationContext();
        synchronized (i_2.class)
        {
            b_2.b();
            g_2.b_2 configBuilder = new g_2.b_2(applicationContext);
            g_2 config = new g_2(configBuilder);
            synchronized (i_2.class)
            {
                if (i_2.t != null)
                {
                    a_2.C(i_2.class,
                            "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                i_2.t = new i_2(config);
            }
            b_2.b();
        }
        b_2.b();
        SimpleDraweeView.h = new e_2(applicationContext);
        b_2.b();
        b_2.b();

        if (!AudienceNetworkAds.isInitialized(this))
        {
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
                AdSettings.setTestMode(true);
            }

            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AudienceNetworkInitializer(this))
                    .initialize();
        }

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", FlagConstants.DEFAULT_FLAG);

    }
}
