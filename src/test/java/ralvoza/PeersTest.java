/*
 * Checks that two Java peer classes register their managed type and method table, record an
 * activation request when built, pass callbacks on to their n_ handlers, and keep GC references.
 * Robolectric shadows replace those n_ handlers so that every forwarded call appends its arguments
 * to the shared handled list, which is emptied before each test. activation finds the TypeManager
 * record for a given peer instance.
 */
package ralvoza;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.webkit.WebView;
import com.adjust.sdk.InstallReferrerReadListener;
import java.util.*;
import mono.android.*;
import mono.android.Runtime;
import mono.com.adjust.sdk.InstallReferrerReadListenerImplementor;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith (RobolectricTestRunner.class)
@Config (shadows = { PeersTest.ShadowClient.class, PeersTest.ShadowListener.class })
public class PeersTest
{
	// Both shadows append here in call order, so an assertion on it checks the order of the calls
	// as well as their values.
	static final List<List<Object>> handled = new ArrayList<> ();

	@Implements (MixGamewebActivity_MixGameWebClient.class)
	public static class ShadowClient
	{
		@Implementation
		protected void n_onPageFinished (WebView view, String url)
		{
			handled.add (asList (view, url));
		}
	}

	@Implements (InstallReferrerReadListenerImplementor.class)
	public static class ShadowListener
	{
		@Implementation
		protected void n_onInstallReferrerRead (String referrer, long click, long begin)
		{
			// The long arguments are boxed to Long, which is why the expected values are written
			// 1L and 2L.
			handled.add (asList (referrer, click, begin));
		}
	}

	@Before
	public void clear ()
	{
		handled.clear ();
	}

	// Matches the instance by identity, so an equal but distinct object gives no match. Returns
	// the first matching record, or null when the peer was never activated. The argument array
	// becomes a list so that equals compares its contents.
	static List<Object> activation (Object peer)
	{
		for (Object[] a : TypeManager.activations)
			if (a[2] == peer)
				return asList (a[0], a[1], asList ((Object[]) a[3]));
		return null;
	}

	@Test
	public void referrerReachesHandlerUnchanged ()
	{
		String type = "Com.Adjust.Sdk.IInstallReferrerReadListenerImplementor, AdjustSdk.Xamarin.Android";
		InstallReferrerReadListener peer = new InstallReferrerReadListenerImplementor ();
		// Registered values are String arrays, which are compared through asList because arrays do
		// not compare by content.
		assertEquals (asList (type, InstallReferrerReadListenerImplementor.__md_methods), asList (Runtime.registered.get (peer.getClass ())));
		// The no-argument constructor is expected to record an empty signature and no arguments.
		assertEquals (asList (type, "", asList ()), activation (peer));
		peer.onInstallReferrerRead ("utm_source=a", 1, 2);
		// A null referrer and extreme long values must reach the handler unchanged.
		peer.onInstallReferrerRead (null, -5, Long.MAX_VALUE);
		assertEquals (asList (asList ("utm_source=a", 1L, 2L), asList (null, -5L, Long.MAX_VALUE)), handled);
	}

	@Test
	public void pageFinishedReachesHandler ()
	{
		String type = "GamingClub.MixGamewebActivity+MixGameWebClient, GamingClub";
		Activity activity = Robolectric.buildActivity (Activity.class).get ();
		MixGamewebActivity_MixGameWebClient client = new MixGamewebActivity_MixGameWebClient (activity);
		assertEquals (asList (type, MixGamewebActivity_MixGameWebClient.__md_methods), asList (Runtime.registered.get (client.getClass ())));
		// A fresh no-argument client is checked here, because client itself was built with an
		// Activity and so has a different activation record.
		assertEquals (asList (type, "", asList ()), activation (new MixGamewebActivity_MixGameWebClient ()));
		assertEquals (asList (type, "Android.App.Activity, Mono.Android", asList (activity)), activation (client));
		WebView view = new WebView (activity);
		view.setWebViewClient (client);
		// This is the client the WebView shadow holds. Calling it directly fires the callback
		// without loading a page.
		var held = Shadows.shadowOf (view).getWebViewClient ();
		held.onPageFinished (view, "https://a.test/");
		held.onPageFinished (view, "about:blank");
		assertEquals (asList (asList (view, "https://a.test/"), asList (view, "about:blank")), handled);
	}

	@Test
	public void referencesAreKeptUntilCleared () throws Exception
	{
		for (IGCUserPeer peer : new IGCUserPeer[] { new InstallReferrerReadListenerImplementor (), new MixGamewebActivity_MixGameWebClient () }) {
			// refList is private, so the test reads it through reflection.
			java.lang.reflect.Field refs = peer.getClass ().getDeclaredField ("refList");
			refs.setAccessible (true);
			// Clearing first makes the list empty whatever the constructor added.
			peer.monodroidClearReferences ();
			peer.monodroidAddReference (peer);
			peer.monodroidAddReference ("b");
			assertEquals (asList (peer, "b"), refs.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (asList (), refs.get (peer));
		}
	}

	@Test
	public void subclassesActivateNoPeer ()
	{
		// Instances of anonymous subclasses, including one built with an Activity, are expected to
		// leave no activation record.
		for (Object peer : new Object[] { new InstallReferrerReadListenerImplementor () {}, new MixGamewebActivity_MixGameWebClient () {}, new MixGamewebActivity_MixGameWebClient (new Activity ()) {} })
			assertNull (activation (peer));
	}
}
