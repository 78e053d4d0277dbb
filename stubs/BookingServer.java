/*
 * Stand-in for the clinic's booking server, which can't be had here. It serves
 * /webindex.php?m=WebIndex&a=addAppYuyueGuaHaoData on this machine, as OnlineBookActivity posts to it:
 * each form must hold username, age, phone, app_time and description, none blank. A booking that does is
 * taken and printed as one line, and the answer is {"res":"true"}; else {"res":"false"}.
 * Start: java stubs/BookingServer.java [port]   (port 8080 when none is given; 0 takes a free one)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BookingServer {

	static final String[] FIELDS = { "username", "age", "phone", "app_time", "description" };
	static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/webindex.php", BookingServer::handle);
		server.start();
		out.println("listening on " + server.getAddress().getPort());
	}

	static void handle(HttpExchange exchange) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())
				|| !"m=WebIndex&a=addAppYuyueGuaHaoData".equals(exchange.getRequestURI().getQuery())) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		StringBuilder booking = new StringBuilder("booking");
		boolean whole = true;
		for (String field : FIELDS) {
			String value = form.get(field);
			whole &= value != null && !value.isBlank();
			booking.append(' ').append(field).append('=').append(value);
		}
		out.println(whole ? booking : "refused " + form.keySet());
		byte[] answer = ("{\"res\":\"" + whole + "\"}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}
}
