// Plain stand-in for a Firebase In-App Messaging type referenced by the merged lambdas.
package nb;

public class h_2 {
    public MessageType a;
    public CampaignMetadata b;

    public enum MessageType {
        CARD, MODAL, BANNER, IMAGE_ONLY
    }

    public static class CampaignMetadata {
        public boolean b;
    }
}
