// Stand-in for the BPEL engine that hosts this process: the root scope of one delivered message.
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RootScope implements IScope {
  private final Map<String, Object> variables = new HashMap<>();
  private final Set<String> started = new HashSet<>();
  private final String operation;
  private final Map<String, String> request;
  private Map<String, String> reply;

  public RootScope(String operation, Map<String, String> request){
    this.operation = operation;
    this.request = request;
  }

  public void declareAndSet(String name, Object value){
    variables.put(name, value);
  }

  @SuppressWarnings("unchecked")
  public <T> T get(String name){
    return (T) variables.get(name);
  }

  /** True the first time the block is signalled in this message's run. */
  public boolean start(String blockId){
    return started.add(blockId);
  }

  public String getOperation(){
    return operation;
  }

  public Map<String, String> getRequest(){
    return request;
  }

  public Map<String, String> getReply(){
    return reply;
  }

  public void setReply(Map<String, String> reply){
    this.reply = reply;
  }
}
