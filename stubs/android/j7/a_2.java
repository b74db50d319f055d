// Plain stand-in for Google Mobile Ads' AdError (minified j7.a_2).
package j7;

public class a_2 {
}
