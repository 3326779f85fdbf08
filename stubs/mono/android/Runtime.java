// Stand-in for the Xamarin.Android runtime's Runtime: keeps each peer class's managed type and method table.
package mono.android;

public class Runtime
{
	public static final java.util.Map<Class, String[]> registered = new java.util.HashMap<> ();

	public static void register (String managedType, Class javaType, String methods)
	{
		// Only records the pair; the real Runtime registers it natively.
		registered.put (javaType, new String[] { managedType, methods });
	}
}
