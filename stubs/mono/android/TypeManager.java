// Stand-in for the Xamarin.Android runtime's TypeManager: keeps each request to activate a managed peer.
package mono.android;

public class TypeManager
{
	public static final java.util.List<Object[]> activations = new java.util.ArrayList<> ();

	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		// Only records the call; the real one activates natively.
		activations.add (new Object[] { typeName, signature, instance, arguments });
	}
}
