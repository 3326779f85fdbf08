// Stand-in for the Xamarin.Android runtime's IGCUserPeer: what a Java peer keeps for the GC bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
