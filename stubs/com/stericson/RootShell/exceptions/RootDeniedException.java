// Stand-in for the root-shell library's exception: root access was denied.
package com.stericson.RootShell.exceptions;

public class RootDeniedException extends Exception {
}
