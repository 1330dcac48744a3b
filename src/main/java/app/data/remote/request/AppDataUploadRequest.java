package app.data.remote.request;

import java.io.Serializable;

/**
 * Body type for uploadAppData. It declares no fields of its own.
 */
public class AppDataUploadRequest implements Serializable {
}
