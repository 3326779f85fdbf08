/*
 * Lets a .NET type act as an Adjust install referrer listener by providing a Java peer that
 * forwards callbacks into the Mono runtime. The static block registers the native method table
 * under the managed type name, and the constructor then activates the managed counterpart. Each
 * onInstallReferrerRead call goes straight to the native method, and refList keeps objects
 * reachable for the managed side.
 */
package mono.com.adjust.sdk;

import com.adjust.sdk.InstallReferrerReadListener;

public class InstallReferrerReadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		InstallReferrerReadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds the native name, JNI signature, handler getter and invoker type; its
		// signature must match n_onInstallReferrerRead (String, two longs, void).
		__md_methods = 
			"n_onInstallReferrerRead:(Ljava/lang/String;JJ)V:GetOnInstallReferrerRead_Ljava_lang_String_JJHandler:Com.Adjust.Sdk.IInstallReferrerReadListenerInvoker, AdjustSdk.Xamarin.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Adjust.Sdk.IInstallReferrerReadListenerImplementor, AdjustSdk.Xamarin.Android", InstallReferrerReadListenerImplementor.class, __md_methods);
	}


	public InstallReferrerReadListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass instance is not activated under
		// this type name.
		if (getClass () == InstallReferrerReadListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Adjust.Sdk.IInstallReferrerReadListenerImplementor, AdjustSdk.Xamarin.Android", "", this, new java.lang.Object[] {  });
		}
	}


	public void onInstallReferrerRead (java.lang.String installReferrer, long referrerClickTimestamp, long installBeginTimestamp)
	{
		n_onInstallReferrerRead (installReferrer, referrerClickTimestamp, installBeginTimestamp);
	}

	private native void n_onInstallReferrerRead (java.lang.String installReferrer, long referrerClickTimestamp, long installBeginTimestamp);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on first add.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
