// Stand-in for the BPEL engine that hosts this process: the base of a compiled process, with the entry through which a host delivers a message.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BaseCubeProcess {
  protected final Map<String, BPELCubeMap> mMethods = new HashMap<>();
  private final Map<String, Element> cachedElements = new HashMap<>();
  private final ICubeContext context = new ICubeContext() {
  };

  public void setFlavor(int flavor){
  }

  public void setCompilerVersion(String version){
  }

  public void setMidProcessReceives(Set receives){
  }

  public abstract InitiationInfo[] getInitiationInfos();

  public abstract void initRootScope(IScope iscope, ICubeContext icubecontext) throws CubeException;

  protected abstract void buildMaps(ICubeContext icubecontext) throws CubeException;

  public Element getCachedDOMElement(String text) throws CubeException {
    Element element = cachedElements.get(text);
    if (element == null) {
      try {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement();
      } catch (ParserConfigurationException | SAXException | IOException e) {
        throw new CubeException("cannot parse " + text + ": " + e.getMessage());
      }
      cachedElements.put(text, element);
    }
    return element;
  }

  /** The host's entry: delivers the request's part values to the operation and returns the reply's. */
  public Map<String, String> deliver(String operation, Map<String, String> request) throws CubeException {
    if (Arrays.stream(getInitiationInfos()).noneMatch(info -> info.getOperation().equals(operation))) {
      throw new CubeException("operation " + operation + " is not offered by this process");
    }
    if (!mMethods.containsKey("process")) {
      buildMaps(context);
    }
    RootScope scope = new RootScope(operation, request);
    initRootScope(scope, context);
    mMethods.get("process").run(scope);
    return scope.getReply();
  }
}
