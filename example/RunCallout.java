import com.collaxa.cube.CubeException;
import daldalor.devicemanagercallout.BPEL_BIN;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's part: delivers one message, OPERATION part=value ..., to the process and prints the reply's parts.
 */
public class RunCallout {
  public static void main(String[] args){
    Map<String, String> request = new LinkedHashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      // Splits at the first '=', so a value may itself contain '='; a part named twice keeps its
      // last value.
      request.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    try {
      new BPEL_BIN().deliver(args[0], request).forEach((part, value) -> System.out.println(part + "=" + value));
    } catch (CubeException e) {
      System.out.println(e.getMessage());
      // Exit status 1 marks a fault.
      System.exit(1);
    }
  }
}
