package ads.client;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class MessageBuilderTest {

    @Test
    public void eachBuilderSetterStoresTheValueItIsGiven() {
        assertEquals(Arrays.asList(7, 7, false, 7, 7, 7, 7, 7, 7, 7, 7),
                Arrays.asList(
                        AdConfig2.newBuilder().setVersion(7).build().getVersion(),
                        ClientSignals.newBuilder().setVersion(7).build().getVersion(),
                        ClientSignals.newBuilder().setEnabled(false).build().isEnabled(),
                        KeyInfoMessage.newBuilder().setVersion(7).build().getVersion(),
                        RequestConfig.newBuilder().setLevel(7).build().getLevel(),
                        RewardSettings.newBuilder().setAmount(7).build().getAmount(),
                        SettingsMessage.newBuilder().setPriority(7).build().getPriority(),
                        WebViewSettingsMessage.newBuilder().clearVersion(7).build().getVersion(),
                        IntBytesMessage.newBuilder().clearNumber(7).build().getNumber(),
                        AdOverlayConfig.newBuilder().clearRevision(7).build().getRevision(),
                        AdRequestConfig2.newBuilder().clearFlags(7).build().getFlags()));
    }
}
