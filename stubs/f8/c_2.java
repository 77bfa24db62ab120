// Stand-in for the Kotlin string-helpers base class that f8.StringsKt extends (no members are used).
package f8;

public class c_2 {
}
