package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * What a reader decoded: its text, the points where it was found and any metadata.
 */
public final class DecodeResult {

  private final String text;
  private final ScanPoint[] resultPoints;
  private Map<ResultMeta,Object> resultMetadata;

  public DecodeResult(String text, ScanPoint[] resultPoints) {
    this.text = text;
    this.resultPoints = resultPoints;
  }

  public String getText() {
    return text;
  }

  public ScanPoint[] getResultPoints() {
    return resultPoints;
  }

  /**
   * @return the metadata put so far, or null when there is none
   */
  public Map<ResultMeta,Object> getResultMetadata() {
    return resultMetadata;
  }

  public void putMetadata(ResultMeta type, Object value) {
    if (resultMetadata == null) {
      resultMetadata = new EnumMap<>(ResultMeta.class);
    }
    resultMetadata.put(type, value);
  }
}
