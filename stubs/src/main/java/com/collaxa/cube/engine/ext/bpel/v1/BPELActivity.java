// Stand-in for the BPEL engine that hosts this process: what the blocks and nodes of a process map share.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.RootScope;

public abstract class BPELActivity {
  private String id;
  protected String[] entryTokens = {};
  protected String[] exitTokens = {};

  public String getId(){
    return id;
  }

  public void setId(String id){
    this.id = id;
  }

  public void setParentBlockId(String parentBlockId){
  }

  public void setLineNumber(int lineNumber){
  }

  public void setLocation(String location){
  }

  public void setName(String name){
  }

  public void setEntryTokensVA(String[] tokens){
    entryTokens = tokens;
  }

  public void setExitTokensVA(String[] tokens){
    exitTokens = tokens;
  }

  public void setEarlyPurgeVariables(String[] variables){
  }

  /** A block signalled the first time signals its entry tokens; signalled again, its exit tokens. */
  public void signal(BPELCubeMap map, RootScope scope) throws CubeException {
    map.signal(scope.start(id) ? entryTokens : exitTokens, scope);
  }
}
