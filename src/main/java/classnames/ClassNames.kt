/*
 * Exposes the canonical names of two classes as strings, computed when the object initializes.
 */
package classnames

import app.FragmentTransactionBuilder
import app.SecondSampleClass

object ClassNames {
    val firstClassName: String = FragmentTransactionBuilder::class.java.canonicalName as String

    val secondClassName: String = SecondSampleClass::class.java.canonicalName as String
}
