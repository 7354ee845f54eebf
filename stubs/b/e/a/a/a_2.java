// Stand-in for the shrunk root-shell library's exception: root access was denied.
package b.e.a.a;

public class a_2 extends Exception {
}
