// Stand-in for the outside base class that f8.a_2 extends (no members are used).
package f;

public class f_2 {
}
