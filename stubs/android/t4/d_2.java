// Stand-in for Fresco's PipelineDraweeControllerBuilder (com.facebook.drawee.backends.pipeline).
package t4;

public class d_2 extends y4.b_2 {
}
