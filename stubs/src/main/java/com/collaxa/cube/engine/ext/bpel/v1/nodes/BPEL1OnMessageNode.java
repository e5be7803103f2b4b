// Stand-in for the BPEL engine that hosts this process: receives the delivered request into a variable.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELActivity;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class BPEL1OnMessageNode extends BPELActivity {
  private String operationName;
  private String variableName;

  public String getOperationName(){
    return operationName;
  }

  public void setOperationName(String operationName){
    this.operationName = operationName;
  }

  public void setVariableName(String variableName){
    this.variableName = variableName;
  }

  public void setIsCreateInstance(boolean isCreateInstance){
  }

  public void setPartnerLinkName(String partnerLinkName){
  }

  public void setInputMessageType(QName messageType){
  }

  public void setIsTwoWay(boolean isTwoWay){
  }

  public void setPortType(QName portType){
  }

  public void setMyRole(String myRole){
  }

  /** The variable takes the request: each part an element named for it, with the value as its text. */
  public void signal(BPELCubeMap map, RootScope scope) throws CubeException {
    Document document;
    try {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new CubeException(e.getMessage());
    }
    CXMessageVariable variable = scope.get(variableName);
    for (CXPart part : variable.getParts()) {
      String value = scope.getRequest().get(part.getName());
      Element element = null;
      if (value != null) {
        element = document.createElement(part.getName());
        element.setTextContent(value);
      }
      variable.put(part.getName(), element);
    }
    map.signal(exitTokens, scope);
  }
}
