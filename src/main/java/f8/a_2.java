/*
 * Declares an empty subclass that adds no fields or methods and inherits everything from its
 * parent.
 */
package f8;

import f.f_2;

public class a_2 extends f_2 {
}
