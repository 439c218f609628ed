/*
 * Server parameters holding a mediation label and class name, both required, plus an optional
 * parameter string that defaults to null.
 */
package app.ads.mediation;

import app.ads.legacy.server.ServerParameters;

public final class MediationParameter extends ServerParameters{
  @Parameter(name = "label", required = true)
  public String label;
  
  @Parameter(name = "class_name", required = true)
  public String className;
  
  @Parameter(name = "parameter", required = false)
  public String parameter = null;
}
