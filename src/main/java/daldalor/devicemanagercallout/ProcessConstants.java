/*
 * Holds the names and qualified names that the process classes share. The plain names double as
 * scope variable names, message-type local names, the process name and the role name. Each QName
 * combines one of them with either the client namespace or the XML Schema namespace.
 */
package daldalor.devicemanagercallout;

import javax.xml.namespace.QName;

/**
 * Constants used by the process
 */
public final class ProcessConstants {

  // Names, namespaces and namespace prefixes
  public static final String PERFORM_COMMAND_CALLOUT_RESPONSE_NAME = "PerformCommandCalloutResponse";
  public static final String PERFORM_COMMAND_CALLOUT_REQUEST_NAME = "PerformCommandCalloutRequest";
  public static final String PERFORM_COMMAND_COMPLETE_RESPONSE_NAME = "PerformCommandCompleteResponse";
  /**
   * Serves as the process name, the partner link type's local name and the partner link's own role
   * name.
   */
  public static final String DEVICE_MANAGER_CALLOUT_NAME = "DeviceManagerCallout";
  public static final String DEVICE_MANAGER_CALLOUTS_NAME = "DeviceManagerCallouts";
  public static final String PERFORM_COMMAND_COMPLETE_REQUEST_NAME = "PerformCommandCompleteRequest";
  /**
   * Local name of the XSD string type that is given to every message part.
   */
  public static final String XSD_STRING_NAME = "string";
  public static final String CLIENT_PREFIX = "client";
  public static final String XSD_PREFIX = "xsd";
  /**
   * Also registered under CLIENT_PREFIX on the process block, so changing either constant changes
   * that namespace binding as well.
   */
  public static final String CLIENT_NAMESPACE = "http://wsdl.devicevendor.example/Panoramix/";
  public static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

  // PartnerLinkType QNames
  public static final QName DEVICE_MANAGER_CALLOUT_PARTNER_LINK_TYPE = new QName(CLIENT_NAMESPACE, DEVICE_MANAGER_CALLOUT_NAME, CLIENT_PREFIX);

  // PortType QNames
  public static final QName DEVICE_MANAGER_CALLOUTS_PORT_TYPE = new QName(CLIENT_NAMESPACE, DEVICE_MANAGER_CALLOUTS_NAME, CLIENT_PREFIX);

  // XSD QNames
  public static final QName XSD_STRING_TYPE = new QName(XSD_NAMESPACE, XSD_STRING_NAME, XSD_PREFIX);

  // Message QNames
  public static final QName PERFORM_COMMAND_CALLOUT_RESPONSE_QNAME = new QName(CLIENT_NAMESPACE, PERFORM_COMMAND_CALLOUT_RESPONSE_NAME, CLIENT_PREFIX);
  /**
   * javax QName equality compares only the namespace URI and the local part, so the prefix plays
   * no part when these names are matched.
   */
  public static final QName PERFORM_COMMAND_CALLOUT_REQUEST_QNAME = new QName(CLIENT_NAMESPACE, PERFORM_COMMAND_CALLOUT_REQUEST_NAME, CLIENT_PREFIX);
  public static final QName PERFORM_COMMAND_COMPLETE_REQUEST_QNAME = new QName(CLIENT_NAMESPACE, PERFORM_COMMAND_COMPLETE_REQUEST_NAME, CLIENT_PREFIX);
  public static final QName PERFORM_COMMAND_COMPLETE_RESPONSE_QNAME = new QName(CLIENT_NAMESPACE, PERFORM_COMMAND_COMPLETE_RESPONSE_NAME, CLIENT_PREFIX);
}
