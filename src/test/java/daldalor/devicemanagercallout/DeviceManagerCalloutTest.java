/*
 * Runs the process's two callout operations end to end through deliver and checks the outcome:
 * each reply's parts must equal the values that were sent in, and a pre-command request that lacks
 * sKey must fail with a CubeException whose message names that part.
 */
package daldalor.devicemanagercallout;

import com.collaxa.cube.CubeException;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DeviceManagerCalloutTest {

  @Test
  void prePerformCommandCalloutRepliesWithTheRequestsKeyAndParameters() throws CubeException {
    // Each test builds a new process, so its process maps are built on this first delivery; Map
    // equality ignores order, so only the part names and values are compared.
    Map<String, String> reply = new BPEL_BIN().deliver("PrePerformCommandCallout", Map.of("sKey", "DEV-1", "sXmlParameters", "<reboot/>"));
    assertEquals(Map.of("sKey", "DEV-1", "sXmlParameters", "<reboot/>"), reply);
  }

  @Test
  void postPerformCommandCalloutRepliesWithTheRequestsResult() throws CubeException {
    Map<String, String> reply = new BPEL_BIN().deliver("PostPerformCommandCallout", Map.of("PerformCommandResult", "OK"));
    assertEquals(Map.of("PerformCommandResult", "OK"), reply);
  }

  @Test
  void prePerformCommandCalloutWithoutKeyFailsNamingIt(){
    CubeException fault = assertThrows(CubeException.class, () -> new BPEL_BIN().deliver("PrePerformCommandCallout", Map.of("sXmlParameters", "<reboot/>")));
    // Only the presence of sKey in the message is checked, not its exact wording; the message is
    // also passed as the failure text, so a mismatch shows what was actually thrown.
    assertTrue(fault.getMessage().contains("sKey"), fault.getMessage());
  }
}
