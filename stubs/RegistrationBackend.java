// STAND-IN for the registration backend (see README): an in-memory server for the SDK and its tests.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * STAND-IN for the registration backend, which can't be had here: a small in-memory server (plain
 * JDK HttpServer + Gson) that answers the SDK's ApiService. It creates registrations with fresh
 * tokens, checks each Bearer token, stores what each step sends, prints the SMS codes and email
 * confirmation links it would send, checks the codes, and decodes the uploaded photos.
 *
 * <p>By hand: {@code java -cp gson.jar stubs/RegistrationBackend.java [port]} (default 8080,
 * loopback only), then point ApiServiceProvider.baseUrl at it.
 */
public final class RegistrationBackend {

  private final HttpServer server;
  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Map<String, Object>> registrations = new ConcurrentHashMap<>();
  private final Map<String, String> registrationByToken = new ConcurrentHashMap<>();
  private final Map<String, String> otpByRegistration = new ConcurrentHashMap<>();
  private final Map<String, String> linkByRegistration = new ConcurrentHashMap<>();
  private final Map<String, String> registrationByEmailCode = new ConcurrentHashMap<>();
  private final Map<String, String> passwordByRegistration = new ConcurrentHashMap<>();

  private RegistrationBackend(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  /** Starts a backend on the loopback address; port 0 takes a free one. */
  public static RegistrationBackend start(int port) throws IOException {
    RegistrationBackend backend = new RegistrationBackend(port);
    backend.server.start();
    return backend;
  }

  public static void main(String[] args) throws IOException {
    RegistrationBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Registration backend on " + backend.baseUrl());
  }

  public String baseUrl() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  public Map<String, Object> registration(String registrationId) {
    return registrations.get(registrationId);
  }

  public String lastOtp(String registrationId) {
    return otpByRegistration.get(registrationId);
  }

  public String lastEmailLink(String registrationId) {
    return linkByRegistration.get(registrationId);
  }

  public String password(String registrationId) {
    return passwordByRegistration.get(registrationId);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
      if (route.equals("POST /registrations/code")) {
        createCode(exchange, body(exchange));
      } else if (route.equals("GET /confirm-email")) {
        confirmEmail(exchange);
      } else if (route.startsWith("GET /registrations/") && !route.equals("GET /registrations/current")
          && !route.equals("GET /registrations/email")) {
        Map<String, Object> registration = registrations.get(route.substring("GET /registrations/".length()));
        if (registration == null) {
          send(exchange, 404, "No existe el registro");
        } else {
          json(exchange, registration);
        }
      } else {
        String registrationId = registrationByToken.get(bearer(exchange));
        if (registrationId == null) {
          send(exchange, 401, "Token inválido o vencido");
        } else {
          authorized(exchange, route, registrationId, registrations.get(registrationId));
        }
      }
    } catch (RuntimeException e) {
      send(exchange, 400, "Solicitud inválida: " + e.getMessage());
    }
  }

  private void createCode(HttpExchange exchange, JsonObject request) throws IOException {
    String userName = text(request, "userName");
    String projectId = text(request, "projectId");
    if (userName.isBlank() || text(request, "apiKey").isBlank() || projectId.isBlank()) {
      send(exchange, 400, "Faltan el usuario, la clave o el proyecto");
      return;
    }
    String registrationId = UUID.randomUUID().toString();
    String token = UUID.randomUUID().toString();
    Map<String, Object> registration = new LinkedHashMap<>();
    registration.put("projectId", projectId);
    registration.put("clientId", userName);
    registration.put("userId", registrationId);
    registration.put("currentStep", "terms");
    registration.put("customData", new LinkedHashMap<String, String>());
    registrations.put(registrationId, registration);
    registrationByToken.put(token, registrationId);
    JsonObject answer = new JsonObject();
    answer.addProperty("userToken", token);
    answer.addProperty("registrationId", registrationId);
    json(exchange, answer);
  }

  private void authorized(HttpExchange exchange, String route, String registrationId, Map<String, Object> registration)
      throws IOException {
    switch (route) {
      case "GET /registrations/current":
        json(exchange, registration);
        return;
      case "GET /registrations/email": {
        JsonObject answer = new JsonObject();
        answer.addProperty("email", (String) registration.get("email"));
        answer.addProperty("confirmed", Boolean.TRUE.equals(registration.get("emailConfirmed")));
        json(exchange, answer);
        return;
      }
      default:
    }
    JsonObject request = body(exchange);
    switch (route) {
      case "POST /registrations/page":
        registration.put("acceptedTyC", true);
        registration.put("currentStep", "initial-data");
        send(exchange, 200, "");
        break;
      case "POST /registrations/initial-info":
        registration.put("name", text(request, "name"));
        registration.put("lastName", text(request, "lastName"));
        registration.put("email", text(request, "email"));
        registration.put("phone", text(request, "cellphone"));
        registration.put("userIdentification", text(request, "identification"));
        registration.put("dataDone", true);
        send(exchange, 200, "");
        break;
      case "POST /registrations/password":
        if (text(request, "password").isBlank()) {
          send(exchange, 400, "La contraseña está vacía");
        } else {
          passwordByRegistration.put(registrationId, text(request, "password"));
          send(exchange, 200, "");
        }
        break;
      case "POST /registrations/phone":
        registration.put("phone", text(request, "phone"));
        registration.put("phoneConfirmed", false);
        send(exchange, 200, "");
        break;
      case "POST /registrations/otp": {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otpByRegistration.put(registrationId, code);
        System.out.println("[SMS to " + text(request, "phone") + "] Tu código de verificación es " + code);
        send(exchange, 200, "");
        break;
      }
      case "POST /registrations/otp/confirm": {
        boolean confirmed = text(request, "code").equals(otpByRegistration.get(registrationId));
        if (confirmed) {
          otpByRegistration.remove(registrationId);
          registration.put("phoneConfirmed", true);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("confirmed", confirmed);
        answer.addProperty("message", confirmed ? "Teléfono confirmado" : "El código no es válido");
        json(exchange, answer);
        break;
      }
      case "POST /registrations/email": {
        String email = text(request, "email");
        if (!email.contains("@")) {
          send(exchange, 400, "El correo no es válido");
          break;
        }
        registration.put("email", email);
        registration.put("emailConfirmed", false);
        String code = UUID.randomUUID().toString();
        registrationByEmailCode.put(code, registrationId);
        String link = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/confirm-email?code=" + code;
        linkByRegistration.put(registrationId, link);
        System.out.println("[Email to " + email + "] Confirma tu correo: " + link);
        send(exchange, 200, "");
        break;
      }
      case "POST /registrations/document/front":
      case "POST /registrations/document/back":
      case "POST /registrations/face":
        photo(exchange, route.substring(route.lastIndexOf('/') + 1), text(request, "photo"), registration);
        break;
      default:
        send(exchange, 404, "No existe " + route);
    }
  }

  private void photo(HttpExchange exchange, String side, String base64, Map<String, Object> registration)
      throws IOException {
    BufferedImage image = null;
    try {
      image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    } catch (IllegalArgumentException e) {
      // not Base64: answered below as not an image
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("success", image != null);
    if (image == null) {
      answer.addProperty("message", "La foto no es una imagen");
    } else {
      @SuppressWarnings("unchecked")
      Map<String, String> photos = (Map<String, String>) registration.get("customData");
      photos.put(side, image.getWidth() + "x" + image.getHeight());
      registration.put("idConfirmed", photos.containsKey("front") && photos.containsKey("back"));
      answer.addProperty("message", "Foto recibida");
    }
    json(exchange, answer);
  }

  private void confirmEmail(HttpExchange exchange) throws IOException {
    String query = String.valueOf(exchange.getRequestURI().getQuery());
    String registrationId = registrationByEmailCode.remove(query.replaceFirst("^code=", ""));
    if (registrationId == null) {
      send(exchange, 404, "El enlace no es válido o ya se usó");
    } else {
      registrations.get(registrationId).put("emailConfirmed", true);
      send(exchange, 200, "Correo confirmado");
    }
  }

  private static String bearer(HttpExchange exchange) {
    String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
    return authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
  }

  private JsonObject body(HttpExchange exchange) throws IOException {
    JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    return request == null ? new JsonObject() : request;
  }

  private static String text(JsonObject request, String field) {
    return request.has(field) && !request.get(field).isJsonNull() ? request.get(field).getAsString() : "";
  }

  private void json(HttpExchange exchange, Object answer) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  private static void send(HttpExchange exchange, int status, String message) throws IOException {
    byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }
}
