/*
 * Defines the runnable process for the engine. It declares which two operations may start a new
 * instance. It fills each instance's root scope with the partner link, variables and correlation
 * data through RootScopeInitializer. It registers the activity map built by ProcessMapBuilder
 * under the method name "process".
 */
package daldalor.devicemanagercallout;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

public final class BPEL_BIN extends BPEL1Process {

  /**
   * Shared by every instance. Its entries must name the same partner link, operations and port
   * type as the create-instance receive nodes in ProcessMapBuilder.
   */
  private static InitiationInfo[] initiationInfos;
  public BPEL_BIN(){
    setFlavor(0);
    setCompilerVersion("v12.2.2");
    setMidProcessReceives(new HashSet(2));
  }
  static {
    initiationInfos = new InitiationInfo[2];
    initiationInfos[0] = new InitiationInfo("PrePerformCommandCallout", "DeviceManagerCalloutService", ProcessConstants.DEVICE_MANAGER_CALLOUT_PARTNER_LINK_TYPE, ProcessConstants.DEVICE_MANAGER_CALLOUTS_PORT_TYPE);
    initiationInfos[1] = new InitiationInfo("PostPerformCommandCallout", "DeviceManagerCalloutService", ProcessConstants.DEVICE_MANAGER_CALLOUT_PARTNER_LINK_TYPE, ProcessConstants.DEVICE_MANAGER_CALLOUTS_PORT_TYPE);
  }
  public InitiationInfo[] getInitiationInfos(){
    return initiationInfos;
  }

  public void initRootScope(IScope iscope, ICubeContext icubecontext) throws CubeException{
    RootScopeInitializer.initPartnerLinks(iscope, icubecontext);
    RootScopeInitializer.initVariables(iscope, icubecontext, this);
    RootScopeInitializer.initCorrelationSets(iscope, icubecontext);
    // The set is declared in the scope before initPropertyAliases receives it as the place to
    // collect aliases.
    HashSet hashset = new HashSet();
    iscope.declareAndSet("__correlationAliases", hashset);
    RootScopeInitializer.initPropertyAliases(iscope, icubecontext, hashset);
  }

  protected void buildMaps(ICubeContext icubecontext) throws CubeException{
    BPELCubeMap bpelcubemap = new BPELCubeMap(14);
    bpelcubemap.setCubeProcess(this);
    ProcessMapBuilder.addMaps(bpelcubemap, icubecontext);
    // The key "process" matches the method name set on the process block, which ties this map to
    // that entry point.
    mMethods.put("process", CubeMapFactory.create(bpelcubemap, icubecontext));
  }


}
