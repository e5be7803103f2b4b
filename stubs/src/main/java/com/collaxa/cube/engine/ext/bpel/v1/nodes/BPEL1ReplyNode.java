// Stand-in for the BPEL engine that hosts this process: a reply, whose variable's parts the host gets back.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import java.util.LinkedHashMap;
import java.util.Map;

public class BPEL1ReplyNode extends BPELActivity {
  private String variableName;

  public void setVariableName(String variableName){
    this.variableName = variableName;
  }

  public void setOperationName(String operationName){
  }

  public void setPartnerLinkName(String partnerLinkName){
  }

  public void setMessageType(QName messageType){
  }

  public void signal(BPELCubeMap map, RootScope scope) throws CubeException {
    CXMessageVariable variable = scope.get(variableName);
    Map<String, String> reply = new LinkedHashMap<>();
    for (CXPart part : variable.getParts()) {
      Element element = variable.get(part.getName());
      if (element != null) {
        reply.put(part.getName(), element.getTextContent());
      }
    }
    scope.setReply(reply);
    map.signal(exitTokens, scope);
  }
}
