/*
 * Sets up shared libraries once per process, before any activity runs. Fresco is set up step by
 * step: it is marked initialized, native code is loaded through NativeLoader, a fresh
 * ImagePipelineFactory is installed, and SimpleDraweeView gets its controller builder supplier.
 * Image views therefore depend on this method having run first. It then starts Audience Network if
 * it is not already running, and starts Unity Ads with the game id and FlagConstants.DEFAULT_FLAG.
 */
package com.valvitix.easy_earn;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.facebook.imagepipeline.nativecode.NativeCodeSetup;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.unity3d.ads.UnityAds;

import app.session.AudienceNetworkInitializer;
import app.session.FlagConstants;

import java.lang.reflect.InvocationTargetException;

public class BaseApplication extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();

        // Fresco initialization
        FrescoSystrace.isTracing();
        // A repeated call only logs a warning, and the rest of the setup still runs.
        if (Fresco.sIsInitialized)
        {
            FLog.w(Fresco.class,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        }
        else
        {
            Fresco.sIsInitialized = true;
        }
        NativeCodeSetup.sUseNativeCode = true;

        boolean nativeLoaderInitialized;
        // Reads the delegate under the NativeLoader class lock; a non-null delegate means native
        // loading is already set up, so the block below is skipped.
        synchronized (NativeLoader.class)
        {
            nativeLoaderInitialized = NativeLoader.sDelegate != null;
        }
        if (!nativeLoaderInitialized)
        {
            FrescoSystrace.isTracing();
            try
            {
                // Calls NativeCodeInitializer.init(Context) by reflection; if that method is
                // absent, not accessible or throws, NativeLoader is given a SystemDelegate
                // instead.
                NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
            }
            catch (IllegalAccessException e)
            {
                NativeLoader.init(new SystemDelegate(0));
            }
            catch (InvocationTargetException e)
            {
                NativeLoader.init(new SystemDelegate(0));
            }
            catch (NoSuchMethodException e)
            {
                NativeLoader.init(new SystemDelegate(0));
            }
            finally
            {
                FrescoSystrace.isTracing();
            }
        }

        Context applicationContext = getApplicationContext();
        // The inner block locks the same class again; Java monitors are reentrant, so this does
        // not deadlock.
        synchronized (ImagePipelineFactory.class)
        {
            FrescoSystrace.isTracing();
            ImagePipelineConfig.Builder configBuilder = new ImagePipelineConfig.Builder(applicationContext);
            ImagePipelineConfig config = new ImagePipelineConfig(configBuilder);
            synchronized (ImagePipelineFactory.class)
            {
                if (ImagePipelineFactory.sInstance != null)
                {
                    FLog.w(ImagePipelineFactory.class,
                            "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                // The factory is always replaced, even after the warning, so images loaded later
                // use this config.
                ImagePipelineFactory.sInstance = new ImagePipelineFactory(config);
            }
            FrescoSystrace.isTracing();
        }
        FrescoSystrace.isTracing();
        // Drawee views take their controller builders from this static supplier, so it must be set
        // before any SimpleDraweeView is inflated.
        SimpleDraweeView.sDraweecontrollerbuilderSupplier = new PipelineDraweeControllerBuilderSupplier(applicationContext);
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();

        if (!AudienceNetworkAds.isInitialized(this))
        {
            // BuildConfig here is the one imported from com.facebook.ads, so debug and test mode
            // follow that library's flag.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(this);
                AdSettings.setTestMode(true);
            }

            // This block is skipped once the SDK reports it is initialized, so
            // AudienceNetworkInitializer is registered at most once per process from here.
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AudienceNetworkInitializer(this))
                    .initialize();
        }

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", FlagConstants.DEFAULT_FLAG);

    }
}
