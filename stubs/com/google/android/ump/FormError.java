// Stand-in for Google's User Messaging Platform SDK (not served): a consent error.
package com.google.android.ump;

public final class FormError {
}
