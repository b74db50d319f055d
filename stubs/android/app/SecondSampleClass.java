// Plain stand-in for a class whose name classnames/ClassNames.kt reads.
package app;

public class SecondSampleClass {
}
