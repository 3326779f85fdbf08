/*
 * Provides a Java peer of a managed WebViewClient so page-finished events reach .NET code. The
 * static block registers the onPageFinished handler, and either constructor activates the managed
 * object with a matching parameter signature. onPageFinished forwards its arguments unchanged to
 * the native method, and refList keeps objects reachable from this peer.
 */
package ralvoza;

public class MixGamewebActivity_MixGameWebClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("GamingClub.MixGamewebActivity+MixGameWebClient, GamingClub", MixGamewebActivity_MixGameWebClient.class, __md_methods);
	}


	public MixGamewebActivity_MixGameWebClient ()
	{
		super ();
		// The exact-class check keeps a subclass instance from being activated under this type
		// name.
		if (getClass () == MixGamewebActivity_MixGameWebClient.class) {
			mono.android.TypeManager.Activate ("GamingClub.MixGamewebActivity+MixGameWebClient, GamingClub", "", this, new java.lang.Object[] {  });
		}
	}


	public MixGamewebActivity_MixGameWebClient (android.app.Activity activity)
	{
		super ();
		if (getClass () == MixGamewebActivity_MixGameWebClient.class) {
			// The activity goes only to the managed constructor named by the signature string, not
			// to the WebViewClient superclass.
			mono.android.TypeManager.Activate ("GamingClub.MixGamewebActivity+MixGameWebClient, GamingClub", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
		}
	}


	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for later adds, and does nothing when no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
