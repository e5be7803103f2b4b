// Stand-in for the BPEL engine that hosts this process: one copy of an assign.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;
import org.w3c.dom.Element;

public class CXAssignFromToOp {
  private CXFrom from;
  private CXTo to;
  private boolean ignoreMissingFromData;

  public void setLineNumber(int lineNumber){
  }

  public void setLocation(String location){
  }

  public void setParentContext(Object parentContext){
  }

  public void setOperation(int operation){
  }

  public void setFrom(CXFrom from){
    this.from = from;
  }

  public void setTo(CXTo to){
    this.to = to;
  }

  public void setIgnoreMissingFromData(boolean ignoreMissingFromData){
    this.ignoreMissingFromData = ignoreMissingFromData;
  }

  public void setInsertMissingToData(int insertMissingToData){
  }

  public void setCopyQName(boolean copyQName){
  }

  /** Puts a copy of the from variable's part into the to variable's part. */
  public void copy(RootScope scope) throws CubeException {
    CXMessageVariable source = scope.get(from.getVariable());
    Element element = source.get(from.getPart());
    if (element == null) {
      if (ignoreMissingFromData) {
        return;
      }
      throw new CubeException("selectionFailure: part " + from.getPart() + " of variable " + from.getVariable() + " has no value");
    }
    CXMessageVariable target = scope.get(to.getVariable());
    target.put(to.getPart(), (Element) element.cloneNode(true));
  }
}
