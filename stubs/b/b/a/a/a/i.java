// Stand-in for the shrunk in-app billing library's purchase details.
package b.b.a.a.a;

public class i {
}
