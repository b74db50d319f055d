// Plain stand-in for Google Mobile Ads' LoadAdError (minified j7.j_2).
package j7;

public class j_2 {
}
