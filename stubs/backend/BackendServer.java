/*
 * Stands in for the company's survey backend (R.string.server_url, image_url, upload_url): accounts,
 * device bindings, surveys, responses, plans, promo codes, unlock requests, password resets and
 * support mails, kept in memory and seeded from stubs/backend/seed.json (-Dbackend.seed=FILE for another).
 * Start from the project root: java -cp target/classes:<gson-2.10.1.jar> backend.BackendServer [port]
 * (default 18080); API at http://127.0.0.1:18080/api/<request>, files at /media/<name>.
 * Prints one line for each request it answers: the request, the values it keeps, and its reply.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String NO_CREDITS = "No Response Credits left in your account. Please renew your package.";
    public static final String DEVICE_IN_USE = "This device is already in use.";

    public static class Plan {
        public String planID, package_name, max_device, no_of_survey, no_of_users, amount_inr, amount_usd, amount_gbp,
                additional_devices_inr, additional_devices_usd, additional_devices_gbp, web_response,
                discount_inr, discount_usd, discount_gbp, description, data_storage, feature_component_id;
        public int response_limit;
    }

    public static class Company {
        public String companyID, company_name, uniquecode, country, plan_id, plan_mode, created_on, expiry_on,
                eu_countries_status, privacy_data_security_policy, data_retention_policy, company_disclaimer,
                gdpr_officer_email, logo = "";
        public int responses_used;
        /** A promo applied "later": this plan takes over at next_plan_from. */
        public String next_plan_id, next_plan_mode, next_plan_from;
    }

    public static class Agent {
        public String agentID, companyID, name, email, password, mobile = "", company_owner = "no", created_on;
        /** The one device this account is bound to (null = none) and its session token. */
        public String device_uuid, device_token, device_name, app_platform, registration_id;
    }

    public static class PromoCode {
        public String code, plan_id, plan_mode, valid_until, message;
        public int duration_days, max_uses, used;
    }

    public static class Survey {
        public String questionnaireID, companyID, agentID, title, screen_type, status, creationdate, lastupdate,
                welcome_type, welcome_image = "", welcome_text = "", completion_text = "", contact_form_name = "";
        public boolean open;
        public int version;
        public JsonArray questions = new JsonArray(), customerFileds = new JsonArray();
    }

    public static class StoredResponse {
        public String questionnaireID, companyID, agentID, device_uuid, uniqueUserId, uniquecode, source, received_on;
        public JsonObject body;
    }

    public static class SupportMail {
        public String agentID, companyID, device_uuid, subject, message, created_on;
    }

    public static class UnblockRequest {
        public String email, device_uuid, token, status, created_on;
    }

    public static class PasswordReset {
        public String email, token, created_on;
        public boolean used;
    }

    public static class Redemption {
        public String code, companyID, agentID, mode, effective_from, created_on;
    }

    static class Seed {
        String api_key;
        /** The company whose surveys every agent's list carries: the demo surveys (R.string.dummy_comapyId). */
        String demo_companyID = "";
        List<Plan> plans = new ArrayList<>();
        List<Company> companies = new ArrayList<>();
        List<Agent> agents = new ArrayList<>();
        List<PromoCode> promo_codes = new ArrayList<>();
        List<Survey> surveys = new ArrayList<>();
    }

    // Stored state; tests read (and may change) these directly.
    public final String apiKey;
    public final String demoCompanyId;
    public final List<Plan> plans;
    public final List<Company> companies;
    public final List<Agent> agents;
    public final List<PromoCode> promoCodes;
    public final List<Survey> surveys;
    public final List<StoredResponse> responses = new ArrayList<>();
    public final List<SupportMail> supportMails = new ArrayList<>();
    public final List<UnblockRequest> unblockRequests = new ArrayList<>();
    public final List<PasswordReset> passwordResets = new ArrayList<>();
    public final List<Redemption> redemptions = new ArrayList<>();

    private final Gson gson = new Gson();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final File mediaDir;
    private HttpServer http;
    private ExecutorService executor;
    private String base;
    /** What the request being answered stored, for its log line. */
    private String kept;

    private BackendServer(Seed seed, File mediaDir) {
        this.apiKey = seed.api_key;
        this.demoCompanyId = seed.demo_companyID;
        this.plans = seed.plans;
        this.companies = seed.companies;
        this.agents = seed.agents;
        this.promoCodes = seed.promo_codes;
        this.surveys = seed.surveys;
        this.mediaDir = mediaDir;
    }

    /** Loads the seed afresh and serves it on 127.0.0.1:port. */
    public static BackendServer start(int port) throws IOException {
        File seedFile = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        Seed seed;
        try (Reader reader = new InputStreamReader(new java.io.FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        }
        BackendServer server = new BackendServer(seed, new File(seedFile.getAbsoluteFile().getParentFile(), "media"));
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.base = "http://127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend replacement on " + server.base + "/api/ (files under /media/)");
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** Marks a survey as changed: its version goes up, so the app downloads its questions again. */
    public synchronized void touchSurvey(String questionnaireId) {
        Survey survey = survey(questionnaireId);
        survey.version++;
        survey.lastupdate = now();
    }

    /** Frees the device binding of an account (what the link of an unlock mail does). */
    public synchronized void releaseDevice(String email) {
        Agent agent = agentByEmail(email);
        agent.device_uuid = null;
        agent.device_token = null;
    }

    public synchronized Agent agentByEmail(String email) {
        for (Agent agent : agents) {
            if (agent.email.equalsIgnoreCase(email.trim())) {
                return agent;
            }
        }
        return null;
    }

    public synchronized Company company(String companyId) {
        for (Company company : companies) {
            if (company.companyID.equals(companyId)) {
                return company;
            }
        }
        return null;
    }

    public synchronized Survey survey(String questionnaireId) {
        for (Survey survey : surveys) {
            if (survey.questionnaireID.equals(questionnaireId)) {
                return survey;
            }
        }
        return null;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveFile(exchange, path.substring("/media/".length()));
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            byte[] raw = readAll(exchange.getRequestBody());
            Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                params.put(header.getKey(), header.getValue().isEmpty() ? "" : header.getValue().get(0));
            }
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject json = null;
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    JsonElement value = entry.getValue();
                    params.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } else {
                parseForm(text, params);
            }
            JsonObject reply;
            synchronized (this) {
                kept = "";
                reply = dispatch(endpoint, params, json);
                System.out.println("backend: " + endpoint + kept + " -> " + outcome(reply));
            }
            if (reply == null) {
                send(exchange, 404, "application/json; charset=utf-8", "{\"status\":\"Error\",\"data\":\"Unknown request\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json; charset=utf-8", error("Bad request").toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject dispatch(String endpoint, Map<String, String> p, JsonObject json) {
        switch (endpoint) {
            case "login": return login(p);
            case "createAccount": return createAccount(p);
            case "forgetPassword": return forgetPassword(p);
            case "resetPassword": return resetPassword(p);
            case "requestUnblock": return requestUnblock(p);
            case "unlockDevice": return unlockDevice(p);
            case "getListOfSurveyByCompanyID": return surveyList(p);
            case "getSurveyQuestionByQuestionnaireID": return surveyQuestions(p);
            case "getSurveyBySurveyID": return openSurvey(p);
            case "surveySubmit": return submit(p, json, false);
            case "openSurveySubmit": return submit(p, json, true);
            case "getListOfPlan": return planList(p);
            case "getPromoCode": return promo(p, null);
            case "getPromoCodeApplyNow": return promo(p, "now");
            case "getPromoCodeApplyLater": return promo(p, "later");
            case "supportMailSubmit": return supportMail(p);
            default: return null;
        }
    }

    // ---- accounts ---------------------------------------------------------------------------

    private JsonObject login(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByEmail(get(p, "email"));
        if (agent == null || !agent.password.equals(get(p, "password"))) {
            return fieldError("device_uuid", "Invalid email or password");
        }
        if (!bind(agent, p)) {
            return fieldError("device_uuid", DEVICE_IN_USE);
        }
        kept = " " + agent.email + " on device " + agent.device_uuid;
        return success(accountData(agent));
    }

    /** Sign-up: a new company on the FREE plan with its owner, then logged in as by login. */
    private JsonObject createAccount(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        String email = get(p, "email").trim().toLowerCase();
        String companyName = get(p, "company_name").isEmpty() ? get(p, "company") : get(p, "company_name");
        String[][] required = {{"name", get(p, "name")}, {"email", email}, {"password", get(p, "password")}, {"company_name", companyName}};
        for (String[] field : required) {
            if (field[1].trim().isEmpty()) {
                return fieldError(field[0], "This field is required.");
            }
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fieldError("email", "Invalid email address.");
        }
        if (agentByEmail(email) != null) {
            return fieldError("email", "This email address is already registered.");
        }
        if (get(p, "password").length() < 6) {
            return fieldError("password", "The password needs at least 6 characters.");
        }
        Company company = new Company();
        company.companyID = nextId();
        company.company_name = companyName.trim();
        company.uniquecode = "C" + company.companyID;
        company.country = get(p, "country");
        company.plan_id = plans.get(0).planID;
        company.plan_mode = "month";
        company.created_on = now();
        company.expiry_on = dateFormat.format(addDays(new Date(), 30));
        company.eu_countries_status = "Off";
        company.privacy_data_security_policy = company.data_retention_policy = company.company_disclaimer = company.gdpr_officer_email = "";
        companies.add(company);
        Agent agent = new Agent();
        agent.agentID = nextId();
        agent.companyID = company.companyID;
        agent.name = get(p, "name").trim();
        agent.email = email;
        agent.password = get(p, "password");
        agent.mobile = get(p, "mobile");
        agent.company_owner = "yes";
        agent.created_on = company.created_on;
        agents.add(agent);
        bind(agent, p);
        kept = " company \"" + company.company_name + "\" (" + company.companyID + ", " + company.country + "), owner " + agent.name + " <" + agent.email + ">, mobile " + agent.mobile;
        return success(accountData(agent));
    }

    /** Binds the device to the account on its first login; another device is refused. */
    private boolean bind(Agent agent, Map<String, String> p) {
        String device = get(p, "device_uuid");
        if (agent.device_uuid != null && !agent.device_uuid.equals(device)) {
            return false;
        }
        if (agent.device_uuid == null) {
            agent.device_uuid = device;
            agent.device_token = UUID.randomUUID().toString();
        }
        agent.device_name = get(p, "device_name");
        agent.app_platform = get(p, "app_platform");
        agent.registration_id = get(p, "registration_id");
        return true;
    }

    private JsonObject accountData(Agent agent) {
        Company company = company(agent.companyID);
        Plan plan = plan(company);
        JsonObject data = new JsonObject();
        data.addProperty("agentID", agent.agentID);
        data.addProperty("companyID", company.companyID);
        data.addProperty("name", agent.name);
        data.addProperty("email", agent.email);
        data.addProperty("expiry_on", company.expiry_on);
        data.addProperty("created_on", agent.created_on);
        data.addProperty("device_token", agent.device_token);
        data.addProperty("eu_countries_status", company.eu_countries_status);
        data.addProperty("privacy_data_security_policy", company.privacy_data_security_policy);
        data.addProperty("data_retention_policy", company.data_retention_policy);
        data.addProperty("company_name", company.company_name);
        data.addProperty("company_disclaimer", company.company_disclaimer);
        data.addProperty("gdpr_officer_email", company.gdpr_officer_email);
        data.addProperty("logo", url(company.logo));
        data.addProperty("eu_countries_user_status", "");
        data.addProperty("company_owner", agent.company_owner);
        data.addProperty("plan_id", plan.planID);
        data.addProperty("plan_mode", company.plan_mode);
        data.addProperty("country", company.country);
        data.addProperty("feature", plan.feature_component_id);
        data.addProperty("package_name", plan.package_name);
        data.addProperty("uniquecode", company.uniquecode);
        return data;
    }

    private JsonObject forgetPassword(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByEmail(get(p, "email"));
        if (agent == null) {
            return fieldError("email", "Email not registered");
        }
        PasswordReset reset = new PasswordReset();
        reset.email = agent.email;
        reset.token = UUID.randomUUID().toString();
        reset.created_on = now();
        passwordResets.add(reset);
        kept = " reset link for " + reset.email;
        return success("A verification link has been sent to " + agent.email);
    }

    /** The page behind the reset link: sets a new password for an unused reset token. */
    private JsonObject resetPassword(Map<String, String> p) {
        for (PasswordReset reset : passwordResets) {
            if (!reset.used && reset.token.equals(get(p, "token"))) {
                if (get(p, "password").length() < 6) {
                    return fieldError("password", "The password needs at least 6 characters.");
                }
                agentByEmail(reset.email).password = get(p, "password");
                reset.used = true;
                kept = " new password for " + reset.email;
                return success("Password changed");
            }
        }
        return error("Invalid or used link");
    }

    private JsonObject requestUnblock(Map<String, String> p) {
        Agent agent = agentByEmail(get(p, "email"));
        if (agent == null) {
            return error("Email Address does not exist");
        }
        String device = get(p, "device_uuid");
        UnblockRequest request = null;
        for (UnblockRequest existing : unblockRequests) {
            if (existing.status.equals("pending") && existing.email.equals(agent.email) && existing.device_uuid.equals(device)) {
                request = existing;
            }
        }
        if (request == null) {
            request = new UnblockRequest();
            request.email = agent.email;
            request.device_uuid = device;
            request.token = UUID.randomUUID().toString();
            request.status = "pending";
            request.created_on = now();
            unblockRequests.add(request);
        }
        kept = " unlock request of " + request.email + " from device " + request.device_uuid;
        return success(agent.email);
    }

    /** The link of the unlock mail: frees the account's device so the requesting device can log in. */
    private JsonObject unlockDevice(Map<String, String> p) {
        for (UnblockRequest request : unblockRequests) {
            if (request.status.equals("pending") && request.token.equals(get(p, "token"))) {
                releaseDevice(request.email);
                request.status = "done";
                kept = " device of " + request.email + " released";
                return success("Device released");
            }
        }
        return error("Invalid or used link");
    }

    // ---- surveys ----------------------------------------------------------------------------

    private JsonObject surveyList(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByToken(p);
        if (agent == null) {
            return sessionError("Session expired, please login again.");
        }
        Company company = company(agent.companyID);
        if (expired(company)) {
            return sessionError("Your plan has expired. Please renew your package.");
        }
        JsonArray list = new JsonArray();
        for (Survey survey : surveys) {
            if ((survey.companyID.equals(company.companyID) || survey.companyID.equals(demoCompanyId)) && survey.status.equals("A")) {
                list.add(surveyDetails(survey, null));
            }
        }
        return success(list);
    }

    private JsonObject surveyQuestions(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByToken(p);
        if (agent == null) {
            return sessionError("Session expired, please login again.");
        }
        if (expired(company(agent.companyID))) {
            return sessionError("Your plan has expired. Please renew your package.");
        }
        Survey survey = survey(get(p, "questionnaireID"));
        kept = " survey " + get(p, "questionnaireID");
        if (survey == null || !(survey.companyID.equals(agent.companyID) || survey.companyID.equals(demoCompanyId)) || !survey.status.equals("A")) {
            return error("No Surveys Available");
        }
        JsonObject data = new JsonObject();
        data.add("listOfQuestion", questions(survey));
        data.add("customerFileds", fields(survey));
        return success(data);
    }

    private JsonObject openSurvey(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Survey survey = survey(get(p, "questionnaireID").trim());
        kept = " survey " + get(p, "questionnaireID");
        if (survey == null || !survey.open || !survey.status.equals("A") || expired(company(survey.companyID))) {
            return error("Survey not found");
        }
        JsonArray details = new JsonArray();
        details.add(surveyDetails(survey, company(survey.companyID)));
        JsonObject data = new JsonObject();
        data.add("surveyDetails", details);
        data.add("listOfQuestion", questions(survey));
        data.add("customerFileds", fields(survey));
        return success(data);
    }

    /** One survey as the list sends it; with the company's data added for an open survey. */
    private JsonObject surveyDetails(Survey survey, Company company) {
        JsonObject o = new JsonObject();
        o.addProperty("questionnaireID", survey.questionnaireID);
        o.addProperty("creationdate", survey.creationdate);
        o.addProperty("version", String.valueOf(survey.version));
        o.addProperty("lastupdate", survey.lastupdate);
        o.addProperty("uniquecode", "SRV-" + survey.questionnaireID);
        o.addProperty("companyID", survey.companyID);
        o.addProperty("agentID", survey.agentID);
        o.addProperty("screen_type", survey.screen_type);
        o.addProperty("status", survey.status);
        o.addProperty("title", survey.title);
        o.addProperty("message_type", "");
        o.addProperty("completion_text", survey.completion_text);
        o.addProperty("welcome_type", survey.welcome_type);
        o.addProperty("welcome_image", url(survey.welcome_image));
        o.addProperty("welcome_text", survey.welcome_text);
        o.addProperty("contact_form_name", survey.contact_form_name);
        if (company != null) {
            o.addProperty("font", "");
            o.addProperty("logoimage", url(company.logo));
            o.addProperty("eu_countries_status", company.eu_countries_status);
            o.addProperty("privacy_data_security_policy", company.privacy_data_security_policy);
            o.addProperty("data_retention_policy", company.data_retention_policy);
            o.addProperty("company_name", company.company_name);
            o.addProperty("company_disclaimer", company.company_disclaimer);
            o.addProperty("gdpr_officer_email", company.gdpr_officer_email);
            o.addProperty("eu_countries_user_status", "");
            o.addProperty("com_uniquecode", company.uniquecode);
        }
        return o;
    }

    private static final String[][] QUESTION_DEFAULTS = {
            {"questionID", ""}, {"uniquecode", ""}, {"creationdate", ""}, {"lastupdate", ""}, {"questionnaireID", ""},
            {"status", "A"}, {"required", "N"}, {"other", "0"}, {"question_type", ""}, {"field_type", ""}, {"question", ""},
            {"option1", ""}, {"option2", ""}, {"option3", ""}, {"option4", ""}, {"option5", ""}, {"option6", ""},
            {"option7", ""}, {"option8", ""}, {"option9", ""}, {"section_text", ""}, {"block_text", ""},
            {"display_block", ""}, {"spporting_text", ""}, {"divider", "No"}, {"page_breaker", "No"},
            {"validation_option", "None"}, {"max_length", "100"}, {"extra_images", ""}, {"display_order", ""},
            {"skip_logic_id", "0"}};

    /** Top-level questions numbered 1..n in seed order, each with its rules and their chain questions. */
    private JsonArray questions(Survey survey) {
        JsonArray list = new JsonArray();
        int order = 0;
        for (JsonElement element : survey.questions) {
            JsonObject seed = element.getAsJsonObject();
            order++;
            JsonObject question = question(survey, seed, String.valueOf(order), "0");
            JsonArray rules = new JsonArray();
            if (seed.has("survey_logic")) {
                for (JsonElement ruleElement : seed.getAsJsonArray("survey_logic")) {
                    JsonObject rule = ruleElement.getAsJsonObject();
                    String ruleId = rule.get("survey_logic_id").getAsString();
                    JsonObject out = new JsonObject();
                    out.addProperty("question_order", String.valueOf(order));
                    out.addProperty("option_id", rule.get("option_id").getAsString());
                    out.addProperty("jump_display_order", rule.has("jump_display_order") ? rule.get("jump_display_order").getAsString() : "0");
                    out.addProperty("logic_type", rule.get("logic_type").getAsString());
                    out.addProperty("survey_logic_id", ruleId);
                    if (rule.has("chain_question")) {
                        JsonArray chain = new JsonArray();
                        for (JsonElement chained : rule.getAsJsonArray("chain_question")) {
                            chain.add(question(survey, chained.getAsJsonObject(), String.valueOf(order), ruleId));
                        }
                        out.add("chain_question", chain);
                    }
                    rules.add(out);
                }
            }
            question.add("survey_logic", rules);
            list.add(question);
        }
        return list;
    }

    private JsonObject question(Survey survey, JsonObject seed, String order, String skipLogicId) {
        JsonObject q = new JsonObject();
        for (String[] key : QUESTION_DEFAULTS) {
            q.addProperty(key[0], seed.has(key[0]) ? url(seed.get(key[0]).getAsString()) : key[1]);
        }
        q.addProperty("uniquecode", "Q" + q.get("questionID").getAsString());
        q.addProperty("creationdate", survey.creationdate);
        q.addProperty("lastupdate", survey.lastupdate);
        q.addProperty("questionnaireID", survey.questionnaireID);
        q.addProperty("display_order", order);
        q.addProperty("skip_logic_id", skipLogicId);
        return q;
    }

    private JsonArray fields(Survey survey) {
        String[][] defaults = {{"fieldname", ""}, {"required", "N"}, {"field_type", ""}, {"min_length", "0"}, {"max_length", "50"}, {"option_value", ""}};
        JsonArray list = new JsonArray();
        for (JsonElement element : survey.customerFileds) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject field = new JsonObject();
            for (String[] key : defaults) {
                field.addProperty(key[0], seed.has(key[0]) ? seed.get(key[0]).getAsString() : key[1]);
            }
            list.add(field);
        }
        return list;
    }

    // ---- responses --------------------------------------------------------------------------

    private JsonObject submit(Map<String, String> p, JsonObject json, boolean open) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByToken(p);
        if (!open && agent == null) {
            return authFailed();
        }
        Survey survey = survey(get(p, "questionnaireID"));
        if (survey == null || (open ? !survey.open : !survey.companyID.equals(agent.companyID))) {
            return error("Survey not found");
        }
        Company company = company(survey.companyID);
        String uniqueUserId = get(p, "uniqueUserId");
        String uniquecode = get(p, "uniquecode");
        JsonObject data = new JsonObject();
        data.addProperty("uniqueUserId", uniqueUserId);
        data.addProperty("message", "Response saved");
        for (StoredResponse stored : responses) {
            if (stored.questionnaireID.equals(survey.questionnaireID)
                    && (uniqueUserId.isEmpty() ? !uniquecode.isEmpty() && uniquecode.equals(stored.uniquecode) : uniqueUserId.equals(stored.uniqueUserId))) {
                data.addProperty("message", "Response already saved");
                return success(data);
            }
        }
        if (expired(company)) {
            return error("Your plan has expired. Please renew your package.");
        }
        if (company.responses_used >= plan(company).response_limit) {
            return error(NO_CREDITS);
        }
        StoredResponse response = new StoredResponse();
        response.questionnaireID = survey.questionnaireID;
        response.companyID = company.companyID;
        response.agentID = agent == null ? "" : agent.agentID;
        response.device_uuid = get(p, "device_uuid");
        response.uniqueUserId = uniqueUserId;
        response.uniquecode = uniquecode;
        response.source = open ? "openSurveySubmit" : "surveySubmit";
        response.received_on = now();
        response.body = json != null ? json : gson.toJsonTree(p).getAsJsonObject();
        responses.add(response);
        company.responses_used++;
        kept = " survey " + survey.questionnaireID + " \"" + survey.title + "\" response " + uniqueUserId
                + (agent == null ? "" : " by " + agent.email) + ":" + answers(response.body);
        return success(data);
    }

    // ---- plans, promo codes, support --------------------------------------------------------

    private JsonObject planList(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        if (agentByToken(p) == null) {
            return error("Invalid login.");
        }
        JsonArray list = new JsonArray();
        for (Plan plan : plans) {
            JsonObject o = gson.toJsonTree(plan).getAsJsonObject();
            o.remove("response_limit");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("listOfPlans", list);
        return success(data);
    }

    /** mode null: check the code; "now": the promo's plan starts today; "later": it starts at the current expiry. */
    private JsonObject promo(Map<String, String> p, String mode) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByToken(p);
        if (agent == null) {
            return authFailed();
        }
        Company company = company(agent.companyID);
        PromoCode promo = null;
        for (PromoCode candidate : promoCodes) {
            if (candidate.code.equalsIgnoreCase(get(p, "promo_code").trim())) {
                promo = candidate;
            }
        }
        if (promo == null) {
            return error("Invalid promo code");
        }
        if (parse(promo.valid_until).before(new Date())) {
            return error("This promo code has expired");
        }
        for (Redemption redemption : redemptions) {
            if (redemption.code.equals(promo.code) && redemption.companyID.equals(company.companyID)) {
                return error("This promo code has already been used");
            }
        }
        if (promo.used >= promo.max_uses) {
            return error("This promo code is no longer available");
        }
        if (mode == null) {
            return success(promo.message);
        }
        Date today = new Date();
        Date expiry = parse(company.expiry_on);
        Date from = mode.equals("now") || expiry.before(today) ? today : expiry;
        if (mode.equals("now")) {
            company.plan_id = promo.plan_id;
            company.plan_mode = promo.plan_mode;
            company.next_plan_id = null;
        } else {
            company.next_plan_id = promo.plan_id;
            company.next_plan_mode = promo.plan_mode;
            company.next_plan_from = dateFormat.format(from);
        }
        company.expiry_on = dateFormat.format(addDays(from, promo.duration_days));
        promo.used++;
        Redemption redemption = new Redemption();
        redemption.code = promo.code;
        redemption.companyID = company.companyID;
        redemption.agentID = agent.agentID;
        redemption.mode = mode;
        redemption.effective_from = dateFormat.format(from);
        redemption.created_on = now();
        redemptions.add(redemption);
        kept = " code " + promo.code + " for company " + company.companyID + ": plan " + promo.plan_id + " from " + redemption.effective_from
                + " to " + company.expiry_on;
        return success(mode.equals("now") ? "Your plan has been upgraded."
                : "Your promo code will be applied from " + new SimpleDateFormat("dd/MM/yyyy").format(from) + ".");
    }

    private JsonObject supportMail(Map<String, String> p) {
        if (!keyOk(p)) {
            return authFailed();
        }
        Agent agent = agentByToken(p);
        if (agent == null) {
            return authFailed();
        }
        if (get(p, "message").trim().isEmpty()) {
            return error("Please enter a message");
        }
        SupportMail mail = new SupportMail();
        mail.agentID = agent.agentID;
        mail.companyID = agent.companyID;
        mail.device_uuid = get(p, "device_uuid");
        mail.subject = get(p, "subject");
        mail.message = get(p, "message");
        mail.created_on = now();
        supportMails.add(mail);
        kept = " from " + agent.email + ": \"" + shorten(mail.subject) + "\" \"" + shorten(mail.message) + "\"";
        return success("Your message has been sent");
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** A response's answers in short: question=answer, the contact form's values, the place, how many pictures, the notes (question=recording). */
    private static String answers(JsonObject body) {
        StringBuilder out = new StringBuilder();
        JsonArray ids = array(body, "questionID"), answers = array(body, "answer");
        for (int i = 0; i < ids.size(); i++) {
            out.append(' ').append(text(ids.get(i))).append('=').append(i < answers.size() ? shorten(text(answers.get(i))) : "");
        }
        if (array(body, "field_value").size() > 0) {
            out.append(" form=").append(shorten(array(body, "field_value").toString()));
        }
        for (JsonElement place : array(body, "location")) {
            for (Map.Entry<String, JsonElement> entry : (place.isJsonObject() ? place.getAsJsonObject() : new JsonObject()).entrySet()) {
                if (entry.getKey().matches("area|city|state|latitude|longitude")) {
                    out.append(' ').append(entry.getKey()).append('=').append(text(entry.getValue()));
                }
            }
        }
        StringBuilder notes = new StringBuilder();
        for (int i = 0; i < array(body, "audio_Qid").size(); i++) { // each recording as sent, cut after 200 characters
            String sound = i < array(body, "audioarray").size() ? text(array(body, "audioarray").get(i)) : "";
            notes.append(' ').append(text(array(body, "audio_Qid").get(i))).append('=').append(sound.length() > 200 ? sound.substring(0, 200) + "… (" + sound.length() + " characters)" : sound);
        }
        return out + ", " + array(body, "image_Qid").size() + " picture(s) " + array(body, "image_Qid") + ", " + array(body, "audio_Qid").size() + " note(s)" + notes;
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String shorten(String text) {
        text = text.replaceAll("\\s+", " ").trim();
        return text.length() > 40 ? text.substring(0, 39) + "…" : text;
    }

    /** A reply in short: its status and message, or how many items it lists. */
    private static String outcome(JsonObject reply) {
        if (reply == null || !reply.has("status")) {
            return reply == null ? "Unknown request" : reply.toString();
        }
        JsonElement data = reply.get("data");
        String text = reply.get("data_error") != null ? reply.get("data_error").getAsString()
                : data.isJsonPrimitive() ? data.getAsString() : data.isJsonArray() ? data.getAsJsonArray().size() + " item(s)"
                : data.getAsJsonObject().has("message") ? data.getAsJsonObject().get("message").getAsString()
                : reply.get("status").getAsString().equals("Error") ? data.toString() : "";
        return reply.get("status").getAsString() + (text.isEmpty() ? "" : ": " + text);
    }

    /** The company's plan today; a plan applied "later" takes over once its start date is reached. */
    private Plan plan(Company company) {
        if (company.next_plan_id != null && !parse(company.next_plan_from).after(new Date())) {
            company.plan_id = company.next_plan_id;
            company.plan_mode = company.next_plan_mode;
            company.next_plan_id = null;
        }
        for (Plan plan : plans) {
            if (plan.planID.equals(company.plan_id)) {
                return plan;
            }
        }
        return plans.get(0);
    }

    private boolean expired(Company company) {
        return parse(company.expiry_on).before(new Date());
    }

    private boolean keyOk(Map<String, String> p) {
        return apiKey.equals(get(p, "key"));
    }

    private Agent agentByToken(Map<String, String> p) {
        String token = get(p, "device_token");
        for (Agent agent : agents) {
            if (!token.isEmpty() && token.equals(agent.device_token)) {
                return agent;
            }
        }
        return null;
    }

    private String nextId() {
        int max = 0;
        for (Company company : companies) {
            max = Math.max(max, Integer.parseInt(company.companyID));
        }
        for (Agent agent : agents) {
            max = Math.max(max, Integer.parseInt(agent.agentID));
        }
        return String.valueOf(max + 1);
    }

    private static String get(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? "" : value;
    }

    /** Seed values "/media/x" become full file addresses on this server. */
    private String url(String value) {
        return value != null && value.startsWith("/media/") ? base + value : value == null ? "" : value;
    }

    private String now() {
        return dateFormat.format(new Date());
    }

    private Date parse(String date) {
        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date " + date, e);
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static JsonObject success(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        if (data instanceof JsonElement) {
            o.add("data", (JsonElement) data);
        } else {
            o.addProperty("data", String.valueOf(data));
        }
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Error");
        o.addProperty("data", message);
        return o;
    }

    /** The error the app reads per field, e.g. {"status":"Error","data":{"device_uuid":"..."}}. */
    private static JsonObject fieldError(String field, String message) {
        JsonObject data = new JsonObject();
        data.addProperty(field, message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "Error");
        o.add("data", data);
        return o;
    }

    /** Logs the app out with the given text (survey list and question download). */
    private static JsonObject sessionError(String message) {
        JsonObject o = error("Invalid login.");
        o.addProperty("data_error", message);
        return o;
    }

    private static JsonObject authFailed() {
        JsonObject o = new JsonObject();
        o.addProperty("Error", "Authentication Failed");
        return o;
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) {
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(mediaDir, name);
        if (!name.matches("[A-Za-z0-9._-]+") || !file.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
