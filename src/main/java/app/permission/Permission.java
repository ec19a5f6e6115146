package app.permission;

/**
 * Holds the information about a permission request result.
 */
public class Permission {

  /**
   * The name of the permission.
   */
  public final String name;

  /**
   * true if the permission has been granted, false otherwise.
   */
  public final boolean granted;

  /**
   * Whether a rationale should be shown for the permission.
   */
  public final boolean shouldShowRequestPermissionRationale;

  /**
   * Package-private, so instances are built only inside app.permission; every field is final.
   */
  Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

  @SuppressWarnings("NonFinalFieldReferenceInEquals")
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so an instance of a subclass never equals a Permission.
    if (o == null || Permission.class != o.getClass()) return false;

    Permission that = (Permission) o;

    if (granted != that.granted) return false;
    if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) return false;
    return name.equals(that.name);
  }

  @Override public int hashCode() {
    // name must be non-null, since both equals and hashCode dereference it.
    int result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "Permission{" +
        "name='" + name + '\'' +
        ", granted=" + granted +
        ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
        '}';
  }
}
