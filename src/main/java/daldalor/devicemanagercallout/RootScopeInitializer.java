/*
 * Fills a new instance's root scope with the named objects the activity graph refers to: one
 * partner link and four message variables. Each variable gets its message type, a list of
 * xsd:string parts and an empty DOM element per part. These names and parts are the ones that
 * ProcessMapBuilder's receive, assign and reply nodes refer to. The correlation-set and
 * property-alias steps add nothing.
 */
package daldalor.devicemanagercallout;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.Set;

final class RootScopeInitializer {
  /**
   * Declares the one partner link that both create-instance receives and both replies name; its
   * own role uses the callouts port type.
   */
  static void initPartnerLinks(IScope iscope, ICubeContext icubecontext) throws CubeException {
    CXPartnerLink cxpartnerlink = new CXPartnerLink();
    // The scope key and setName use the same string; keep both equal to the partnerLinkName set on
    // the receive and reply nodes.
    iscope.declareAndSet("DeviceManagerCalloutService", cxpartnerlink);
    cxpartnerlink.setName("DeviceManagerCalloutService");
    
    cxpartnerlink.setPartnerLinkType(ProcessConstants.DEVICE_MANAGER_CALLOUT_PARTNER_LINK_TYPE);
    cxpartnerlink.getMyRole().setName(ProcessConstants.DEVICE_MANAGER_CALLOUT_NAME);
    cxpartnerlink.getMyRole().setPortType(ProcessConstants.DEVICE_MANAGER_CALLOUTS_PORT_TYPE);
  }

  /**
   * Declares the request and response variables for both operations; basecubeprocess supplies the
   * cached DOM elements used as initial part values.
   */
  static void initVariables(IScope iscope, ICubeContext icubecontext, BaseCubeProcess basecubeprocess) throws CubeException {
    CXMessageVariable cxmessagevariable = new CXMessageVariable();
    iscope.declareAndSet(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME, cxmessagevariable);
    cxmessagevariable.setName(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_NAME);
    
    cxmessagevariable.setMessageType(ProcessConstants.PERFORM_COMMAND_CALLOUT_REQUEST_QNAME);
    // The capacity matches the two parts added below, sKey and sXmlParameters.
    cxmessagevariable.setParts(new ArrayList(2));

    CXPart cxpart = new CXPart();
    cxpart.setName("sKey");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable.getParts().add(cxpart);

    cxpart = new CXPart();
    cxpart.setName("sXmlParameters");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable.getParts().add(cxpart);

    // Each initial element is empty and carries xsi:type def:string, with def bound to the XML
    // Schema namespace, matching the part's declared XSD_STRING_TYPE.
    Element element = basecubeprocess.getCachedDOMElement("<sKey xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    // The element is stored under the part's name, so this key must equal the CXPart name declared
    // above.
    cxmessagevariable.put("sKey", element);
    element = basecubeprocess.getCachedDOMElement("<sXmlParameters xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    cxmessagevariable.put("sXmlParameters", element);

    // Declares the same two parts as the request, which lets Assign_1 copy sKey and sXmlParameters
    // part for part.
    CXMessageVariable cxmessagevariable1 = new CXMessageVariable();
    iscope.declareAndSet(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME, cxmessagevariable1);
    cxmessagevariable1.setName(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_NAME);
    cxmessagevariable1.setMessageType(ProcessConstants.PERFORM_COMMAND_CALLOUT_RESPONSE_QNAME);
    cxmessagevariable1.setParts(new ArrayList(2));
    cxpart = new CXPart();
    cxpart.setName("sKey");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable1.getParts().add(cxpart);
    cxpart = new CXPart();
    cxpart.setName("sXmlParameters");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable1.getParts().add(cxpart);
    element = basecubeprocess.getCachedDOMElement("<sKey xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    cxmessagevariable1.put("sKey", element);
    element = basecubeprocess.getCachedDOMElement("<sXmlParameters xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    cxmessagevariable1.put("sXmlParameters", element);

    // Declares a single PerformCommandResult part, which Assign_2 reads and copies into the
    // response declared next.
    CXMessageVariable cxmessagevariable2 = new CXMessageVariable();
    iscope.declareAndSet(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_NAME, cxmessagevariable2);
    cxmessagevariable2.setName(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_NAME);
    cxmessagevariable2.setMessageType(ProcessConstants.PERFORM_COMMAND_COMPLETE_REQUEST_QNAME);
    cxmessagevariable2.setParts(new ArrayList(1));
    cxpart = new CXPart();
    cxpart.setName("PerformCommandResult");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable2.getParts().add(cxpart);
    element = basecubeprocess.getCachedDOMElement("<PerformCommandResult xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    cxmessagevariable2.put("PerformCommandResult", element);

    // Receives PerformCommandResult from Assign_2 and is the variable sent by
    // Reply_PostPerformCommandCallout.
    CXMessageVariable cxmessagevariable3 = new CXMessageVariable();
    iscope.declareAndSet(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_NAME, cxmessagevariable3);
    cxmessagevariable3.setName(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_NAME);
    cxmessagevariable3.setMessageType(ProcessConstants.PERFORM_COMMAND_COMPLETE_RESPONSE_QNAME);
    cxmessagevariable3.setParts(new ArrayList(1));
    cxpart = new CXPart();
    cxpart.setName("PerformCommandResult");
    cxpart.setType(ProcessConstants.XSD_STRING_TYPE);
    cxmessagevariable3.getParts().add(cxpart);
    element = basecubeprocess.getCachedDOMElement("<PerformCommandResult xmlns:def=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"def:string\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"/>\n");
    cxmessagevariable3.put("PerformCommandResult", element);
  }

  /**
   * Declares nothing, so the scope gains no correlation sets.
   */
  static void initCorrelationSets(IScope iscope, ICubeContext icubecontext) throws CubeException {
  }

  /**
   * Adds nothing to the alias set that initRootScope declared in the scope.
   */
  static void initPropertyAliases(IScope iscope, ICubeContext icubecontext, Set set) throws CubeException {
  }

}
